/*
 * Turns a horizontal wheel into image rotation on the crop screen. b rotates the image matrix
 * about the crop centre by the wheel delta divided by 42 and reports the new angle to the listener
 * in p, if one is set. a re-fits the image to the crop bounds, and c calls the crop view's i().
 */
package app.ucrop.controls;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class RotationWheelListener implements HorizontalProgressWheelView.a_2 {
    public final UCropActivity activity;

    public RotationWheelListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.I.setImageToWrapCropBounds(true);
    }


    @Override
    public final void b(float delta) {
        GestureCropImageView imageView = activity.I;
        // Scales wheel travel down to degrees. For example, a delta of 84 rotates by 2 degrees,
        // and a negative delta rotates the other way.
        float angle = delta / 42.0F;
        RectF cropRect = imageView.y;
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        // A zero delta changes nothing and sends no angle update.
        if (angle != 0.0F) {
            Matrix matrix = imageView.m;
            matrix.postRotate(angle, centerX, centerY);
            imageView.setImageMatrix(matrix);
            yf.c_2.a_2 listener = imageView.p;
            if (listener != null) {
                float currentAngle = imageView.c(matrix);
                ((UCropActivity.a) listener).a(currentAngle);
            }
        }
    }


    @Override
    public final void c() {
        activity.I.i();
    }
}
