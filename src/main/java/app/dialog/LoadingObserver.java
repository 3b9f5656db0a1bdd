/*
 * Shows or hides a blocking, non-cancelable progress dialog as an observed Boolean changes. The
 * dialog is stored in the shared ProgressHelper, so it is built once with the fragment's context
 * and reused for later true values. A false value only dismisses it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import my.com.bririvik.app.R;

public final class LoadingObserver<T> implements Observer<Boolean> {
    public final ProgressHelper holder;
    public final Fragment fragment;

    public LoadingObserver(final ProgressHelper holder, final Fragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean showLoading) {
        // requireContext throws if the fragment is not attached when the value changes.
        Context context = fragment.requireContext();
        ProgressHelper holder = this.holder;
        // Unboxing means a null value throws here. A true value first dismisses any dialog that is
        // showing, then shows it again below.
        if (showLoading) {
            Dialog dialog = (Dialog) holder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // The dialog is built only when none exists, so an existing dialog keeps the context
            // it was first created with.
            if ((Dialog) holder.dialog == null) {
                holder.dialog = new Dialog(context, R.style.Theme_Bririvik_Transparent);
                Dialog dialog2 = (Dialog) holder.dialog;
                if (dialog2 != null) {
                    dialog2.setContentView(R.layout.layout_progress_dialog);
                }
                Dialog dialog3 = (Dialog) holder.dialog;
                if (dialog3 != null) {
                    dialog3.setCancelable(false);
                }
            }
            if (!((Object) context instanceof Fragment) || !((Fragment) (Object) context).isDetached()) {
                // show() is skipped when the context is a destroyed Activity, so no window is
                // opened for a finished screen.
                if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                    Dialog dialog4 = (Dialog) holder.dialog;
                    if (dialog4 != null) {
                        dialog4.show();
                    }
                }
            }
        } else {
            Dialog dialog = (Dialog) holder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
