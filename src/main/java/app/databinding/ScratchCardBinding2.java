/*
 * View binding for the scratch-card banner: nine views arrive from the caller, one more is found
 * by id inside the root, and getRoot returns the card. Field names differ from the parameter
 * names, so the constructor's mapping is the only record of which view each field holds.
 */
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
    public final ImageView backgroundImage;
    public final ShapeableImageView scratchCardImage;
    public final ConstraintLayout layoutAvailableScratchCards;
    public final ConstraintLayout layoutScratchCardHeader;
    public final TextView descriptionText;
    public final TextView titleText;
    /**
     * Holds tvRemainingChances.
     */
    public final TextView chancesText;
    public final TextView tvScratchCardExpirationLabel;
    public final ImageView actionButton;
    /**
     * Holds tvScratchCardTitle, not the banner title, which goes to titleText.
     */
    public final TextView earnedText;

    public ScratchCardBinding2(MaterialCardView rootView, ImageView ivBackground, ShapeableImageView ivScratchCard,
            ConstraintLayout layoutAvailableScratchCards, ConstraintLayout layoutScratchCardHeader,
            TextView tvBannerDescription, TextView tvBannerTitle, TextView tvRemainingChances,
            TextView tvScratchCardExpirationLabel, TextView tvScratchCardTitle) {
        this.rootView = rootView;
        this.backgroundImage = ivBackground;
        this.scratchCardImage = ivScratchCard;
        this.layoutAvailableScratchCards = layoutAvailableScratchCards;
        this.layoutScratchCardHeader = layoutScratchCardHeader;
        this.descriptionText = tvBannerDescription;
        this.titleText = tvBannerTitle;
        this.chancesText = tvRemainingChances;
        this.tvScratchCardExpirationLabel = tvScratchCardExpirationLabel;
        // The banner's redeem button opens the game; the home binding does not pass it, so it is looked up here.
        this.actionButton = rootView.findViewById(my.com.bririvik.app.R.id.btn_redeem_scratch_card);
        this.earnedText = tvScratchCardTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
