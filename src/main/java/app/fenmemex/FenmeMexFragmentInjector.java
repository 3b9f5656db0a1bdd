/*
 * Implemented by the Hilt component; FenmeMexBaseFragment casts its component to this type to
 * inject the dialog.
 */
package app.fenmemex;

import com.bririvik.android.feature.home.fenmeMex.FenmeMexDialogFragment;

public interface FenmeMexFragmentInjector {
    void injectFenmeMexDialogFragment(FenmeMexDialogFragment fenmeMexDialogFragment);
}
