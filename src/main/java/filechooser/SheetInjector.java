/*
 * Injection entry point that HiltBottomSheetFragment casts its generated component to in order to
 * inject a FileChooserSheet.
 */
package filechooser;

public interface SheetInjector {
    void inject(FileChooserSheet fragment);
}
