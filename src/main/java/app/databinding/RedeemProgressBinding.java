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

    private final ConstraintLayout rootView;
    public final Guideline guide1;
    public final Guideline guide2;
    public final Guideline guide3;
    public final ProgressBar progressRedeem;
    public final View stop1;
    public final View stop2;
    public final View stop3;
    public final TextView tvStop1Points;
    public final TextView tvStop1Price;
    public final TextView tvStop2Points;
    public final TextView tvStop2Price;
    public final TextView tvStop3Points;
    public final TextView tvStop3Price;

    public RedeemProgressBinding(ConstraintLayout rootView, Guideline guide1, Guideline guide2, Guideline guide3,
            ProgressBar progressRedeem, View stop1, View stop2, View stop3, TextView tvStop1Points,
            TextView tvStop1Price, TextView tvStop2Points, TextView tvStop2Price, TextView tvStop3Points,
            TextView tvStop3Price) {
        this.rootView = rootView;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.guide3 = guide3;
        this.progressRedeem = progressRedeem;
        this.stop1 = stop1;
        this.stop2 = stop2;
        this.stop3 = stop3;
        this.tvStop1Points = tvStop1Points;
        this.tvStop1Price = tvStop1Price;
        this.tvStop2Points = tvStop2Points;
        this.tvStop2Price = tvStop2Price;
        this.tvStop3Points = tvStop3Points;
        this.tvStop3Price = tvStop3Price;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
