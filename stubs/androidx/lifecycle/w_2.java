// Stand-in under the made-up name the decompiled screens give their injected progress-dialog helper:
// app.dialog.ProgressHelper extends it, so the helper the component injects fits their fields.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;

public abstract class w_2 {
    // Shows the helper's progress dialog while the loading value is true (ProgressHelper.observeLoading).
    public abstract void c(Fragment fragment, LiveData<Boolean> loading);
}
