/*
 * Static, stateless helpers for the Java screens that bridge into Navigation, intents, text spans
 * and Kotlin collections. Each works only on its arguments, so the calls need no order between
 * them.
 */
package common;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import appcheck.AppCheckResult;

import com.bririvik.domain.models.firebase.BririvikAppCheckToken;

import kotlin.jvm.functions.Function0;

/**
 * Helpers shared by the app's screens and startup steps.
 */
public final class AppUtils {
    /**
     * The App Check token in the form the preferences store it.
     */
    public static BririvikAppCheckToken toDto(AppCheckResult token) {
        // The token string and expiry are carried over unchanged, and the expiry stays in
        // milliseconds.
        return new BririvikAppCheckToken(token.getToken(), token.getExpireTimeMillis());
    }

    /**
     * Follows a navigation action from the fragment's own destination.
     */
    public static void navigate(Fragment fragment, NavDirections directions) {
        // Resolves the controller of the nav host containing this fragment, so the action must
        // start from the fragment's current destination.
        NavHostFragment.findNavController(fragment).navigate(directions);
    }

    // Sign-in screens

    /**
     * Opens the dialler with the number filled in; the user places the call.
     */
    public static void dialNumber(Fragment fragment, String number) {
        // ACTION_DIAL needs no call permission. The number is appended as-is after tel:, so any
        // spaces or symbols go straight to Uri.parse.
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void navigateTo(Fragment fragment, NavDirections directions) {
        // Delegates to navigate, so both names behave identically.
        navigate(fragment, directions);
    }

    /**
     * Makes the first occurrence of the phrase in the view's text clickable, in the given colour;
     * a tap runs the action. Text without the phrase is left as it is.
     */
    public static void setClickableText(TextView view, String phrase, int color, Function0<?> action) {
        CharSequence text = view.getText();
        // Matches case-sensitively on the plain string, so existing spans do not shift the index.
        // For example, phrase "Terms" in "Read Terms" gives start 5 and end 10.
        int start = text.toString().indexOf(phrase);
        if (start < 0) {
            return;
        }
        // The new SpannableString copies the current text and its spans, so earlier styling
        // survives.
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.invoke();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Overrides the default link colour with the given one and keeps the underline.
                paint.setColor(color);
                paint.setUnderlineText(true);
            }
        }, start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        // Without a LinkMovementMethod the span would draw, but taps would never reach onClick.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // rewards: the spinners' entry lists, which grow after their first entry.
    @SafeVarargs
    public static <T> java.util.List<T> mutableListOf(T... elements) {
        // Returns a list whose size can change, unlike Arrays.asList, so entries can be added
        // later.
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }
}
