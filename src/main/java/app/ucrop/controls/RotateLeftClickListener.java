/*
 * Rotates the crop image back to an angle of zero. It applies the negative of the current angle to
 * the image matrix, about the crop rectangle's centre, then reports the resulting angle to the
 * listener in p when one is set. The image is re-fitted to the crop bounds afterwards in every
 * case.
 */
package app.ucrop.controls;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class RotateLeftClickListener implements View.OnClickListener {
    public final UCropActivity crop;

    public RotateLeftClickListener(UCropActivity crop) {
        this.crop = crop;
    }

    @Override
    public final void onClick(View view) {
        UCropActivity crop = this.crop;
        GestureCropImageView imageView = crop.I;
        // Rotate back to an angle of zero
        float angle = -imageView.getCurrentAngle();
        RectF cropRect = imageView.y;
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        // Example: at 30 degrees the matrix gets postRotate(-30). At 0 the matrix is left alone,
        // but the image is still re-fitted below.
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
        // Runs after the rotation so the rotated image again fills the crop rectangle.
        crop.I.setImageToWrapCropBounds(true);
    }

}
