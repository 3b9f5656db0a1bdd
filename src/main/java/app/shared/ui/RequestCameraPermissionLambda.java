/*
 * Callback that asks for the camera permission through the chooser's permission launcher.
 */
package app.shared.ui;

import com.bririvik.android.utils.FileChooser;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RequestCameraPermissionLambda extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {

    public final FileChooser chooser;

    public RequestCameraPermissionLambda(FileChooser fileChooser) {
        super(0);
        this.chooser = fileChooser;
    }

    @Override
    public final Unit invoke() {
        // The grant or denial arrives asynchronously through whatever result callback the launcher
        // was registered with, not through this return value.
        this.chooser.permissionLauncher.launch("android.permission.CAMERA");
        return Unit.INSTANCE;
    }
}
