package app.shared.ui;

import com.bririvik.android.utils.FileChooser;

import dh.l_2;

import rg.o_2;

/**
 * Asks for the camera permission through the chooser's launcher.
 */
public final class RequestCameraPermissionLambda extends l_2 implements ch.a_2<o_2> {

    public final FileChooser chooser;

    public RequestCameraPermissionLambda(FileChooser fileChooser) {
        super(0);
        this.chooser = fileChooser;
    }

    @Override
    public final o_2 invoke() {
        this.chooser.permissionLauncher.a("android.permission.CAMERA");
        return o_2.a;
    }
}
