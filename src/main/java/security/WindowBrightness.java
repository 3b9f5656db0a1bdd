/*
 * Reads the window's screen brightness once, at construction, and keeps the activity it came from;
 * later brightness changes do not update the stored field.
 */
package security;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

public final class WindowBrightness {

    public final float brightness;
    public final Activity activity;

    public WindowBrightness(FragmentActivity activity) {
        this.activity = activity;
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes;
        // A missing window is handled the same way as missing attributes, and both reach the 0.5
        // fallback.
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        // Falls back to half brightness when the window has no attributes
        this.brightness = attributes != null ? attributes.screenBrightness : 0.5F;
    }
}
