/*
 * Callback handing a ScratchGameDialogFragment back as a dialog result.
 */
package app.callbacks;

import com.bririvik.android.feature.game.ScratchGameDialogFragment;

public interface ScratchGameDialogCallback {
    void onDialogResult(ScratchGameDialogFragment result);
}
