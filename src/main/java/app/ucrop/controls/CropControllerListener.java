/*
 * Holds the crop activity for a uf.a_2 callback. It declares no methods of its own.
 */
package app.ucrop.controls;

import com.yalantis.ucrop.UCropActivity;

public final class CropControllerListener implements uf.a_2 {
    public final UCropActivity activity;

    public CropControllerListener(UCropActivity activity) {
        this.activity = activity;
    }
}
