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

/**
 * Abstract binding base for a details screen that includes the nearest-station bar.
 */
public abstract class DetailsBinding2 extends ViewDataBinding {
    /**
     * Read by the subclass when it rebinds; may be null until setLocalization is called.
     */
    public Localization mLocalization;
    /**
     * Typed as the base class, so any nearest-station binding fits here.
     */
    public final MessageBindingBase includedBar;
    public final ConstraintLayout clContainer;
    public final ConstraintLayout clDetails;
    public final MaterialCardView cardPanel;
    public final ImageView ivAvatar;
    public final ImageView ivBanner;
    public final ImageView ivIcon;
    public final ShapeableImageView ivLogo;
    public final LinearLayout llActions;
    public final LinearLayout llFooter;
    public final LinearLayout llHeader;
    public final TextView tvAction;
    public final TextView tvCaption;
    public final TextView tvDate;
    public final TextView tvDescription;
    public final TextView tvExtra;
    public final TextView tvFooter;
    public final TextView tvLabel;
    public final TextView tvNote;
    public final TextView tvPrice;
    public final TextView tvStatus;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvValue;

    /**
     * The parameter order differs from the field order; callers must pass views in this order, not
     * the order of the declarations.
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
        // Reserves one observed field slot.
        super(_bindingComponent, _root, 1);
        this.includedBar = includedBar;
        this.clContainer = clContainer;
        this.clDetails = clDetails;
        this.cardPanel = cardPanel;
        this.ivAvatar = ivAvatar;
        this.ivBanner = ivBanner;
        this.ivIcon = ivIcon;
        this.ivLogo = ivLogo;
        this.llActions = llActions;
        this.llFooter = llFooter;
        this.llHeader = llHeader;
        this.tvAction = tvAction;
        this.tvCaption = tvCaption;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvExtra = tvExtra;
        this.tvFooter = tvFooter;
        this.tvLabel = tvLabel;
        this.tvNote = tvNote;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    /**
     * Subclasses store the localization and schedule a rebind of the texts that depend on it.
     */
    public abstract void setLocalization(Localization localization);

    public static DetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_scratch_card_details, root, attachToRoot);
    }

    public static DetailsBinding2 inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_scratch_card_details, null, false);
    }

    public static DetailsBinding2 bind(View view) {
        // Binds a view already inflated from fragment_scratch_card_details, as the fragments' view-binding delegates do.
        return (DetailsBinding2) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_scratch_card_details);
    }
}
