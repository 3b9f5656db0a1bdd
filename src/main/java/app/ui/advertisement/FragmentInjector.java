/*
 * Injection entry point that the Hilt component provides; BaseDialogFragment calls it once on
 * attach.
 */
package app.ui.advertisement;

public interface FragmentInjector {
    void inject(AdvertisementDialog advertisementDialog);
}
