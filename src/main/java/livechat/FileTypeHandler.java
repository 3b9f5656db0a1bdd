/*
 * Handles the attachment source picked in the file chooser sheet. It asks the live chat fragment's
 * FileChooser to choose from that source, passing a FileChosenCallback that forwards the resulting
 * file to the web view callback and closes the sheet.
 */
package livechat;

import android.net.Uri;
import android.webkit.ValueCallback;

import app.shared.ui.AttachmentSource;

import kotlin.jvm.functions.Function1;

import com.bririvik.android.feature.more.liveChat.LiveChatFragment;
import com.bririvik.android.utils.FileChooser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import filechooser.FileChooserSheet;

import kotlin.Unit;

public final class FileTypeHandler extends Lambda implements Function1 {
        public final LiveChatFragment fragment;

        public final ValueCallback<Uri[]> callback;

        public final FileChooserSheet sheet;

        public FileTypeHandler(LiveChatFragment liveChatFragment, ValueCallback<Uri[]> valueCallback, FileChooserSheet fileChooserSheet) {
            super(1);
            this.fragment = liveChatFragment;
            this.callback = valueCallback;
            this.sheet = fileChooserSheet;
        }

        @Override
        public final Object invoke(Object obj) {
            AttachmentSource attachmentSource = (AttachmentSource) obj;
            Intrinsics.checkNotNullParameter(attachmentSource, "type");
            // fileChooser is a late-initialised field, so it must be set before the user picks a
            // source.
            FileChooser fileChooser = this.fragment.fileChooser;
            if (fileChooser != null) {
                fileChooser.choose(attachmentSource, new FileChosenCallback(this.callback, this.sheet));
                return Unit.INSTANCE;
            }
            // When fileChooser is unset, this throws Kotlin's uninitialised-property exception, so
            // the throw on the next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("fileChooser");
            throw null;
        }
    }
