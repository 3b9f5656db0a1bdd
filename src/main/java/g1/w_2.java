/*
 * Reacts to the camera permission result for a FileChooser. A grant starts the camera at once;
 * otherwise the chooser's fragment decides what follows. The chooser's permissionDialog field is
 * the shared state, reassigned here so that at most one settings dialog is tracked.
 */
package g1;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.shared.ui.UnitLambda;
import app.shared.ui.OpenAppSettingsLambda;
import app.ui.click.MessageDialogFragment;

import com.bririvik.android.utils.FileChooser;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

/**
 * The camera permission result of FileChooser (kind 13), from the callback group R8 merged under
 * this name (its source is app/callbacks3/CallbackAdapter, whose other kinds can't be built).
 */
public final class w_2 implements ActivityResultCallback<Boolean> {
    /**
     * Always cast to FileChooser in onActivityResult, whatever kind holds.
     */
    public final Object target;
    public final int kind;

    public w_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        FileChooser fileChooser = (FileChooser) this.target;
        // The Boolean is unboxed on the next line, so a null fails here first with a named
        // message.
        Intrinsics.checkNotNullExpressionValue(granted, "granted");
        if (granted) {
            fileChooser.launchCamera();
            return;
        }
        // The chooser's fragment supplies the rationale check, the cancel string and the child
        // fragment manager.
        Fragment fragment = fileChooser.fragment;
        // Denied with a rationale to show: nothing happens. Denied for good: the user is offered the
        // app's settings page, replacing any earlier dialog.
        if (fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
            return;
        }
        if (fileChooser.permissionDialog != null) {
            fileChooser.permissionDialog.dismiss();
        }
        fileChooser.permissionDialog = null;
        // The Settings tap runs this lambda, which is bound to the chooser.
        OpenAppSettingsLambda openAppSettingsLambda = new OpenAppSettingsLambda(fileChooser);
        String string = fragment.getString(R.string.action_cancel);
        Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.string.action_cancel)");
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        messageDialogFragment.setCancelable(true);
        // The title, message and Settings label are fixed English strings, while the Cancel label
        // comes from resources.
        messageDialogFragment.title = "Permission required";
        messageDialogFragment.message = "Please enable camera permission at setting.";
        messageDialogFragment.hideNegative = false;
        messageDialogFragment.positiveText = "Settings";
        messageDialogFragment.onConfirm = openAppSettingsLambda;
        messageDialogFragment.negativeText = string;
        messageDialogFragment.onDismiss = UnitLambda.INSTANCE;
        fileChooser.permissionDialog = messageDialogFragment;
        // Shown on the fragment's child manager with no tag, so it is tied to that fragment's
        // lifecycle.
        messageDialogFragment.show(fragment.getChildFragmentManager(), null);
    }
}
