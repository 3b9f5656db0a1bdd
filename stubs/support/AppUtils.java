// Stand-in under the made-up name the decompiled code uses: hands on to NavHostFragment's NavController and to the
// app's ClickableLinkSpan.
package support;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.shared.ui.ClickableLinkSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppUtils {
    private AppUtils() {
    }

    public static void navigateTo(Fragment fragment, NavDirections directions) {
        NavHostFragment.findNavController(fragment).navigate(directions);
    }

    // The span applies itself to the first occurrence of text in the view.
    public static void setClickableText(TextView textView, String text, int color, Function0<Unit> action) {
        new ClickableLinkSpan(textView, text, color, action);
    }
}
