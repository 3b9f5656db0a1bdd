/*
 * Abstract data binding for the fragment_scratch_card_details layout. It holds final references to
 * the layout's views and to the included MessageBindingBase bar, plus the current Localization. A
 * concrete subclass implements setLocalization. The static inflate and bind methods pass the
 * layout id to DataBindingUtil, which builds that subclass; the subclass's constructor then stores
 * each view exactly once through the constructor here.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bririvik.domain.models.localization.Localization;

public abstract class DetailsBinding2 extends ViewDataBinding {
    /**
     * Public and non-final, so any code can read or replace it directly. getLocalization returns
     * it unchanged, and it is null until something assigns it.
     */
    public Localization mLocalization;
    public final MessageBindingBase includedBar;
    public final ConstraintLayout layoutAvailableScratchCards;
    public final ConstraintLayout layoutPoints;
    public final MaterialCardView cvAvailableScratchCards;
    public final ImageView btnBack;
    public final ImageView btnRedeemScratchCard;
    public final ImageView ivBackground;
    public final ShapeableImageView ivScratchCard;
    public final LinearLayout btnTnc;
    public final LinearLayout layoutGameDetail;
    public final LinearLayout layoutScratchCard;
    public final TextView tvAbout;
    public final TextView tvBannerDescription;
    public final TextView tvBannerTitle;
    public final TextView tvEndDate;
    public final TextView tvHowItWorks;
    public final TextView tvFooter;
    public final TextView tvLabel;
    public final TextView tvRemainingChances;
    public final TextView tvScratchCardExpirationLabel;
    public final TextView tvScratchCardTitle;
    public final TextView tvTotalPoints;
    public final TextView tvTitle;
    public final TextView tvTotalPointsEquivalence;

    /**
     * Parameters are matched to fields by position, not by name. For example, ivAvatar becomes
     * btnBack, clContainer becomes layoutAvailableScratchCards and tvValue becomes
     * tvTotalPointsEquivalence. A subclass must therefore pass its views in exactly this order, or
     * each field ends up holding a different view of the same type.
     */
    public DetailsBinding2(Object _bindingComponent, View _root,
                           ImageView ivAvatar,
                           ImageView ivBanner,
                           LinearLayout llActions,
                           MaterialCardView cardPanel,
                           ImageView ivIcon,
                           ShapeableImageView ivLogo,
                           ConstraintLayout clContainer,
                           LinearLayout llFooter,
                           MessageBindingBase includedBar,
                           ConstraintLayout clDetails,
                           LinearLayout llHeader,
                           TextView tvAction,
                           TextView tvCaption,
                           TextView tvDate,
                           TextView tvDescription,
                           TextView tvExtra,
                           TextView tvFooter,
                           TextView tvLabel,
                           TextView tvNote,
                           TextView tvPrice,
                           TextView tvStatus,
                           TextView tvSubtitle,
                           TextView tvTitle,
                           TextView tvValue) {
        // The last argument tells ViewDataBinding how many observable local fields this binding
        // tracks; here it is one.
        super(_bindingComponent, _root, 1);
        this.includedBar = includedBar;
        this.layoutAvailableScratchCards = clContainer;
        this.layoutPoints = clDetails;
        this.cvAvailableScratchCards = cardPanel;
        this.btnBack = ivAvatar;
        this.btnRedeemScratchCard = ivBanner;
        this.ivBackground = ivIcon;
        this.ivScratchCard = ivLogo;
        this.btnTnc = llActions;
        this.layoutGameDetail = llFooter;
        this.layoutScratchCard = llHeader;
        this.tvAbout = tvAction;
        this.tvBannerDescription = tvCaption;
        this.tvBannerTitle = tvDate;
        this.tvEndDate = tvDescription;
        this.tvHowItWorks = tvExtra;
        this.tvFooter = tvFooter;
        this.tvLabel = tvLabel;
        this.tvRemainingChances = tvNote;
        this.tvScratchCardExpirationLabel = tvPrice;
        this.tvScratchCardTitle = tvStatus;
        this.tvTotalPoints = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvTotalPointsEquivalence = tvValue;
    }

    public abstract void setLocalization(Localization localization);

    /**
     * The generic DataBindingUtil.inflate result is typed as DetailsBinding2 at this return. If
     * the layout's generated binding were some other type, the call would fail with a
     * ClassCastException.
     */
    public static DetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_scratch_card_details, root, attachToRoot);
    }

    /**
     * This is the three-argument form with no parent and attachToRoot false, so the caller must
     * add the returned root view to a hierarchy itself.
     */
    public static DetailsBinding2 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_scratch_card_details, null, false);
    }

    public static DetailsBinding2 bind(View view) {
        // Binds a view already inflated from fragment_scratch_card_details, as the fragments' view-binding delegates do.
        return (DetailsBinding2) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_scratch_card_details);
    }

    /**
     * Returns the field as is, with no copy or default, so the result is null until a Localization
     * has been stored.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
