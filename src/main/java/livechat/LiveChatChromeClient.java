package livechat;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bririvik.android.feature.more.liveChat.LiveChatFragment;

import filechooser.FileChooserSheet;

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
        sheet.onImageSelected = new FileTypeHandler(this.fragment, valueCallback, sheet);
        sheet.show(this.fragment.getChildFragmentManager(), "FileChooser");
        // Returning true commits to calling valueCallback later; FileChosenCallback does this.
        return true;
    }
}
