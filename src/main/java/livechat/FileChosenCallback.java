/*
 * Receives the file picked through the chooser sheet and passes it to the web view's upload
 * callback as a one-element Uri array. It then dismisses the sheet.
 */
package livechat;

import android.net.Uri;
import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import filechooser.FileChooserSheet;

import java.io.File;

import kotlin.Unit;

public final class FileChosenCallback extends Lambda implements Function1 {
        public final ValueCallback<Uri[]> callback;

        public final FileChooserSheet sheet;

        public FileChosenCallback(ValueCallback<Uri[]> valueCallback, FileChooserSheet fileChooserSheet) {
            super(1);
            this.callback = valueCallback;
            this.sheet = fileChooserSheet;
        }

        @Override
        public final Object invoke(Object obj) {
            Uri[] uriArr;
            File file = (File) obj;
            Intrinsics.checkNotNullParameter(file, "it");
            // A file that does not exist is still answered, with Uri.EMPTY in place of its file
            // URI. The callback therefore always gets exactly one element.
            if (file.exists()) {
                uriArr = new Uri[]{Uri.fromFile(file)};
            } else {
                uriArr = new Uri[]{Uri.EMPTY};
            }
            ValueCallback<Uri[]> valueCallback = this.callback;
            // The callback may be null, in which case no answer is sent.
            if (valueCallback != null) {
                valueCallback.onReceiveValue(uriArr);
            }
            // The sheet is dismissed even when no callback was given.
            this.sheet.dismiss();
            return Unit.INSTANCE;
        }
    }
