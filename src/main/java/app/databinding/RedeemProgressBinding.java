/*
 * Plain view binding for the redeem progress bar: the constructor stores the root and thirteen
 * child views as given, and getRoot returns the root. Nothing is looked up, checked or updated
 * here. Whatever builds this binding must pass views from the same inflated layout, and a null
 * passed in stays null in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the points progress bar with three reward stops, included by the redeem layout
 * without data binding; the redeem binding looks its views up by id and builds it.
 */
public final class RedeemProgressBinding implements ViewBinding {

    /**
     * Private, so callers reach the root only through getRoot, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Each of the three tiers has its own guideline, stopper view, points text and price-off text,
     * numbered 1 to 3 in the same order across all four groups.
     */
    public final Guideline guidelineTier1;
    public final Guideline guidelineTier2;
    public final Guideline guidelineTier3;
    public final ProgressBar progressBar;
    public final View stopperTier1;
    public final View stopperTier2;
    public final View stopperTier3;
    public final TextView tvTier1Points;
    public final TextView tvTier1PriceOff;
    public final TextView tvTier2Points;
    public final TextView tvTier2PriceOff;
    public final TextView tvTier3Points;
    public final TextView tvTier3PriceOff;

    public RedeemProgressBinding(ConstraintLayout rootView, Guideline guidelineTier1, Guideline guidelineTier2, Guideline guidelineTier3,
            ProgressBar progressBar, View stopperTier1, View stopperTier2, View stopperTier3, TextView tvTier1Points,
            TextView tvTier1PriceOff, TextView tvTier2Points, TextView tvTier2PriceOff, TextView tvTier3Points,
            TextView tvTier3PriceOff) {
        this.rootView = rootView;
        this.guidelineTier1 = guidelineTier1;
        this.guidelineTier2 = guidelineTier2;
        this.guidelineTier3 = guidelineTier3;
        this.progressBar = progressBar;
        this.stopperTier1 = stopperTier1;
        this.stopperTier2 = stopperTier2;
        this.stopperTier3 = stopperTier3;
        this.tvTier1Points = tvTier1Points;
        this.tvTier1PriceOff = tvTier1PriceOff;
        this.tvTier2Points = tvTier2Points;
        this.tvTier2PriceOff = tvTier2PriceOff;
        this.tvTier3Points = tvTier3Points;
        this.tvTier3PriceOff = tvTier3PriceOff;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
