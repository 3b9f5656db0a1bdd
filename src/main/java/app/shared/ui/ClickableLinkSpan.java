/*
 * Turns the first occurrence of a piece of a TextView's text into a colored, underlined link that
 * runs a Kotlin callback when tapped. All the setup happens in the constructor, which attaches
 * this span to the view's text and makes sure the view uses LinkMovementMethod. updateDrawState
 * then styles the spanned text, and onClick runs the callback.
 */
package app.shared.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Function0<Unit> onClick;
    public final boolean underlined;
    public final int textColor;

    public ClickableLinkSpan(TextView textView, String clickableText, int textColor, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(clickableText, "clickableText");
        this.textColor = textColor;
        this.underlined = true;
        this.onClick = onClick;

        final CharSequence text = textView.getText();
        final String string = text.toString();

        // Case-sensitive search for the first match only. For example, in "Read our Terms" with
        // clickableText "Terms", start is 9 and end is 14. When nothing matches, start is -1 and
        // nothing below runs.
        int start = StringsKt.indexOf(string, clickableText, 0, false);
        int end = start + clickableText.length();

        if (start != -1) {
            // Text that is already Spannable is marked in place. Otherwise a SpannableString copy
            // is made, marked and set back, since plain text cannot hold spans.
            if (text instanceof Spannable) {
                ((Spannable) text).setSpan(this, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                final SpannableString spannableString = SpannableString.valueOf(text);
                spannableString.setSpan(this, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }

            final MovementMethod movementMethod = textView.getMovementMethod();
            // Without LinkMovementMethod, touches are not routed to ClickableSpan, so the link
            // would draw but never fire.
            if (!(movementMethod instanceof LinkMovementMethod)) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.onClick.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Runs after super so that the given color and underline replace the default link styling.
        ds.setColor(this.textColor);
        ds.setUnderlineText(this.underlined);
    }
}
