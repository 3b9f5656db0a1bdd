/*
 * Abstract binding for the fragment_home layout. It holds buttons, lists, a refresh container, a
 * points ticker, a profile image and two included layout bindings, plus a Localization for
 * subclasses to set. The constructor maps each argument to a field by position. Three fields are
 * second names for views that already have one, so both names share one object. Static factories
 * inflate or bind the layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;
import com.robinhood.ticker.TickerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MainFragmentBinding extends ViewDataBinding {

    // views
    public final MaterialButton btnAction;
    public final ConstraintLayout clContainer;
    public final FrameLayout flNearestStation;
    public final ImageView rotatingView;
    public final ImageView ivBackground;
    public final CircleImageView ivProfilePicture;
    /**
     * Included layouts are exposed as their own binding objects, not as plain views.
     */
    public final MessageBindingBase layoutNearestStation;
    public final ScratchCardBinding2 layoutScratchCardBanner;
    public final LinearLayout llTop;
    public final LinearLayout llGuestLayout;
    public final LottieAnimationView lottieProfile;
    public final RecyclerView rvList;
    public final RecyclerView rvItems;
    public final SwipeRefreshLayout swipeRefresh;
    public final TickerView tickerPoints;
    public final TextView tvPoints;
    public final TextView tvFuelPriceDate;
    public final TextView tvLabel;
    public final TextView tvSubtitle;
    /**
     * A ConstraintLayout Group changes the visibility of the views it references together.
     */
    public final Group userGroup;
    // The fuel price observer reads these two under other names.
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView fuelPriceDateText;
    // The unread-count observer reads the bell under its layout id.
    public final ImageView ivNotification;

    // variables
    public final static int LOCALIZATION_ID = 0;
    public Localization mLocalization;

    /**
     * Arguments map by position, not by name: flContent to flNearestStation, ivLogo to
     * rotatingView, ivAvatar to ivProfilePicture, includeHeader to layoutNearestStation,
     * includeFooter to layoutScratchCardBanner, llBottom to llGuestLayout, animationView to
     * lottieProfile, tvTime to tvFuelPriceDate and groupEmpty to userGroup.
     */
    public MainFragmentBinding(Object _bindingComponent, View _root, TextView tvPoints, TextView tvSubtitle, MaterialButton btnAction, ConstraintLayout clContainer, FrameLayout flContent, ImageView ivLogo, ImageView ivBackground, CircleImageView ivAvatar, MessageBindingBase includeHeader, ScratchCardBinding2 includeFooter, LinearLayout llTop, LinearLayout llBottom, LottieAnimationView animationView, RecyclerView rvList, RecyclerView rvItems, SwipeRefreshLayout swipeRefresh, TickerView tickerPoints, TextView tvTime, TextView tvLabel, Group groupEmpty) {
        // Reserves one local field id for observed objects.
        super(_bindingComponent, _root, 1);
        this.tvPoints = tvPoints;
        this.tvSubtitle = tvSubtitle;
        this.btnAction = btnAction;
        this.clContainer = clContainer;
        this.flNearestStation = flContent;
        this.rotatingView = ivLogo;
        this.ivBackground = ivBackground;
        this.ivProfilePicture = ivAvatar;
        this.layoutNearestStation = includeHeader;
        this.layoutScratchCardBanner = includeFooter;
        this.llTop = llTop;
        this.llGuestLayout = llBottom;
        this.lottieProfile = animationView;
        this.rvList = rvList;
        this.rvItems = rvItems;
        this.swipeRefresh = swipeRefresh;
        this.tickerPoints = tickerPoints;
        this.tvFuelPriceDate = tvTime;
        this.tvLabel = tvLabel;
        this.userGroup = groupEmpty;
        // These three lines point at views that already have a field: swipeRefreshLayout is
        // swipeRefresh, fuelPriceDateText is the date text, and ivNotification is the same
        // ImageView as ivBackground. Changing the view behind one name therefore changes the
        // other.
        this.swipeRefreshLayout = swipeRefresh;
        this.fuelPriceDateText = tvTime;
        this.ivNotification = ivBackground;
    }

    /**
     * Implementations must store into mLocalization for getLocalization to see it.
     */
    public abstract void setLocalization(Localization localization);

    public static MainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_home, root, attachToRoot);
    }

    public static MainFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_home, null, false);
    }

    public static MainFragmentBinding bind(View view) {
        // Binds a view already inflated from fragment_home, as the fragments' view-binding delegates do.
        return (MainFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_home);
    }

    /**
     * Null until a subclass stores a Localization.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
