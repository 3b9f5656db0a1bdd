package livechat;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.bririvik.android.feature.more.liveChat.LiveChatFragment;

import filechooser.FileChooserSheet;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lets pages inside the live chat WebView pick files through the app's own bottom sheet.
 */
public final class LiveChatChromeClient extends WebChromeClient {
    public final LiveChatFragment fragment;

    public LiveChatChromeClient(LiveChatFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        FileChooserSheet sheet = new FileChooserSheet(0);
        // The page takes one answer: the chosen file, or null once the sheet is gone without one;
        // a request left unanswered keeps the page from asking again.
        AtomicReference<ValueCallback<Uri[]>> pending = new AtomicReference<>(valueCallback);
        ValueCallback<Uri[]> answer = uris -> {
            ValueCallback<Uri[]> callback = pending.getAndSet(null);
            if (callback != null) {
                callback.onReceiveValue(uris);
            }
        };
        sheet.onImageSelected = new FileTypeHandler(this.fragment, answer, sheet);
        sheet.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                answer.onReceiveValue(null);
            }
        });
        sheet.show(this.fragment.getChildFragmentManager(), "FileChooser");
        // Returning true commits to calling valueCallback later; FileChosenCallback does this, or
        // the sheet's end.
        return true;
    }
}
