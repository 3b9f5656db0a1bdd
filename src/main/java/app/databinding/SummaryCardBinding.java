/*
 * Holds the item_redeem_horizontal layout's root, icon and four text views, with static methods
 * that inflate that layout or bind an inflated view as this type. Two extra final fields republish
 * views: clMore is the root layout and titleLabel is labelFour, so both names always refer to the
 * same objects.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    // Static values
    public static final int layoutId = 0;

    public SummaryCardBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            ImageView iconImage,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        // Final fields must be assigned in the constructor, and declaring the aliases below it
        // changes nothing about that.
        this.clMore = rootLayout;
        this.titleLabel = labelFour;
    }

    // The home and redeem adapters read the "+N" tile and the title under these names.
    public final ConstraintLayout clMore;
    public final TextView titleLabel;

    public static SummaryCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id selects the concrete binding class, and the generic return casts it to
        // SummaryCardBinding.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_redeem_horizontal, root, attachToRoot);
    }

    public static SummaryCardBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_redeem_horizontal, null, false);
    }

    public static SummaryCardBinding bind(View view) {
        // Binds a view already inflated from item_redeem_horizontal, as the fragments' view-binding delegates do.
        return (SummaryCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_redeem_horizontal);
    }
}
