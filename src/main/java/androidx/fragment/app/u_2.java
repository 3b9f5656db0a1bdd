/*
 * Handles the boolean result of a picture capture: only a true result with a photo file present
 * passes that file to the chooser's onFileChosen.
 */
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

import com.bririvik.android.utils.FileChooser;

import java.io.File;

/**
 * The camera result of FileChooser (kind 13), from the callback group R8 merged under this name:
 * a picture taken into the chooser's photo file is handed to the chooser's callback.
 */
public final class u_2 implements ActivityResultCallback<Boolean> {
    public final Object target;
    public final int kind;

    public u_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean success) {
        // The target must be a FileChooser; anything else fails this cast with ClassCastException.
        FileChooser fileChooser = (FileChooser) this.target;
        // Read when the result arrives, so the file is whatever the chooser holds at that moment.
        File photoFile = fileChooser.photoFile;
        // A cancelled or failed capture leaves the photo file empty, so nothing is chosen.
        if (success != null && success && photoFile != null) {
            fileChooser.onFileChosen.invoke(photoFile);
        }
    }
}
