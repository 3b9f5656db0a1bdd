/*
 * Handles a tap on one aspect-ratio option of the crop screen. It reads the ratio from the
 * option's first child, applies it to the crop view and re-fits the image to the crop bounds, then
 * marks only the tapped option as selected. Tapping the option that is already selected swaps the
 * ratio's two sides first.
 */
package app.ucrop.controls;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;

public final class AspectRatioClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public AspectRatioClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UCropActivity activity = this.activity;
        yf.a_2 cropImageView = activity.I;
        AspectRatioTextView ratioTextView = (AspectRatioTextView) ((ViewGroup) view).getChildAt(0);
        if (view.isSelected()) {
            // Swap the ratio's sides on a second tap
            if (ratioTextView.o != 0.0F) {
                float ratioX = ratioTextView.q;
                float newRatioX = ratioTextView.q = ratioTextView.r;
                ratioTextView.r = ratioX;
                ratioTextView.o = newRatioX / ratioX;
            }
            ratioTextView.e();
        }
        cropImageView.setTargetAspectRatio(ratioTextView.o);
        activity.I.setImageToWrapCropBounds(true);
        // A tap on the already-selected option skips this loop. A tap on a new option visits every
        // view in Q and selects only the one that was tapped.
        if (!view.isSelected()) {
            Iterator iterator = activity.Q.iterator();
            while (iterator.hasNext()) {
                View cropAspectRatioView = (ViewGroup) iterator.next();
                cropAspectRatioView.setSelected(cropAspectRatioView == view);
            }
        }
    }
}
