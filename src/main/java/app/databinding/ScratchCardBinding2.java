package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of the scratch-card banner the home layout includes without data binding; the home
 * binding looks its views up by id and builds it.
 */
public final class ScratchCardBinding2 implements ViewBinding {

    private final MaterialCardView rootView;
    public final ImageView ivBackground;
    public final ShapeableImageView ivScratchCard;
    public final ConstraintLayout layoutAvailableScratchCards;
    public final ConstraintLayout layoutScratchCardHeader;
    public final TextView tvBannerDescription;
    public final TextView tvBannerTitle;
    public final TextView tvRemainingChances;
    public final TextView tvScratchCardExpirationLabel;
    public final TextView tvScratchCardTitle;

    public ScratchCardBinding2(MaterialCardView rootView, ImageView ivBackground, ShapeableImageView ivScratchCard,
            ConstraintLayout layoutAvailableScratchCards, ConstraintLayout layoutScratchCardHeader,
            TextView tvBannerDescription, TextView tvBannerTitle, TextView tvRemainingChances,
            TextView tvScratchCardExpirationLabel, TextView tvScratchCardTitle) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivScratchCard = ivScratchCard;
        this.layoutAvailableScratchCards = layoutAvailableScratchCards;
        this.layoutScratchCardHeader = layoutScratchCardHeader;
        this.tvBannerDescription = tvBannerDescription;
        this.tvBannerTitle = tvBannerTitle;
        this.tvRemainingChances = tvRemainingChances;
        this.tvScratchCardExpirationLabel = tvScratchCardExpirationLabel;
        this.tvScratchCardTitle = tvScratchCardTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
