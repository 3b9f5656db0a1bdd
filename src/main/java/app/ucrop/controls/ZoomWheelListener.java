/*
 * Turns a horizontal wheel into zoom on the crop screen. b converts the wheel delta into a new
 * scale about the crop rectangle's centre. a re-fits the image to the crop bounds, and c calls the
 * crop view's i().
 */
package app.ucrop.controls;

import android.graphics.RectF;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class ZoomWheelListener implements HorizontalProgressWheelView.a_2 {
    /**
     * The lower the number, the faster the zoom.
     */
    private static final float ZOOM_SENSITIVITY = 15000.0F;

    public final UCropActivity activity;

    public ZoomWheelListener(UCropActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void a() {
        activity.I.setImageToWrapCropBounds(true);
    }


    @Override
    public final void b(float delta) {
        UCropActivity activity = this.activity;
        // A positive delta hands the absolute target scale to l. Zero or a negative delta hands k
        // the ratio of target to current scale, and only when the target does not fall below the
        // minimum scale.
        if (delta > 0.0F) {
            GestureCropImageView imageView = activity.I;
            float currentScale = imageView.getCurrentScale();
            // The step is a share of the scale range. Example: minimum 1, maximum 10 and delta
            // 1500 give 9 / 15000 * 1500 = 0.9 added to the current scale.
            float scale = (activity.I.getMaxScale() - activity.I.getMinScale()) / ZOOM_SENSITIVITY * delta + currentScale;
            RectF cropRect = imageView.y;
            imageView.l(scale, cropRect.centerX(), cropRect.centerY());
        } else {
            GestureCropImageView imageView = activity.I;
            float currentScale = imageView.getCurrentScale();
            float scale = (activity.I.getMaxScale() - activity.I.getMinScale()) / ZOOM_SENSITIVITY * delta + currentScale;
            RectF cropRect = imageView.y;
            float centerX = cropRect.centerX();
            float centerY = cropRect.centerY();
            // Zooming out that would end below the minimum scale is ignored, not clamped. A zero
            // delta gives a ratio of exactly 1.
            if (scale >= imageView.getMinScale()) {
                imageView.k(scale / imageView.getCurrentScale(), centerX, centerY);
            }
        }
    }


    @Override
    public final void c() {
        activity.I.i();
    }
}
