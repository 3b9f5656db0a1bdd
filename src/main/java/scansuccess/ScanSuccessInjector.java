/*
 * Declares the one injection method that the fragment's generated component provides for the
 * scan-success dialog.
 */
package scansuccess;

import com.bririvik.android.feature.home.scanSuccess.ScanSuccessDialogFragment;

/**
 * Implemented by the generated component; the base fragment casts its component to this type.
 */
public interface ScanSuccessInjector {
    void injectScanSuccessDialogFragment(ScanSuccessDialogFragment fragment);
}
