/*
 * Rotates the crop image a further 90 degrees about the crop rectangle's centre, using the same
 * matrix update as the other rotate controls. The angle read back from the matrix goes to the
 * listener in p when one is set, and the image is then re-fitted to the crop bounds.
 */
package app.ucrop.controls;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class RotateRightClickListener implements View.OnClickListener {
    public final UCropActivity crop;

    public RotateRightClickListener(UCropActivity crop) {
        this.crop = crop;
    }

    @Override
    public final void onClick(View view) {
        UCropActivity crop = this.crop;
        GestureCropImageView imageView = crop.I;
        float angle = 90;
        RectF cropRect = imageView.y;
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        // angle is fixed at 90, so this test always passes. Each tap adds 90 to whatever angle the
        // image already has.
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
        crop.I.setImageToWrapCropBounds(true);
    }

}
