/*
 * Handles a click on one of the file chooser sheet's views according to the kind given at
 * construction. Kind 0 passes AttachmentSource.Image to the sheet's onImageSelected callback, and
 * any other kind dismisses the sheet.
 */
package filechooser;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.shared.ui.AttachmentSource;

public final class ChooserClickListener implements View.OnClickListener {
    // 0 picks an image, any other value dismisses the sheet
    public final int kind;
    public final FileChooserSheet sheet;

    public ChooserClickListener(FileChooserSheet fileChooserSheet, int i) {
        this.kind = i;
        this.sheet = fileChooserSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                // This branch does not dismiss the sheet itself, so the sheet stays open after the
                // callback returns.
                this.sheet.onImageSelected.invoke(AttachmentSource.Image);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.sheet, "this$0");
                this.sheet.dismiss();
                return;
        }
    }
}
