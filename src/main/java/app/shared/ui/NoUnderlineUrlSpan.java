/*
 * URL link span that keeps URLSpan's default link styling and click handling but draws its text
 * without an underline.
 */
package app.shared.ui;

import android.text.TextPaint;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;

public final class NoUnderlineUrlSpan extends URLSpan {

    public NoUnderlineUrlSpan(String str) {
        super(str);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Has to follow super, which sets the link color and underline; calling it afterwards
        // turns just the underline back off.
        ds.setUnderlineText(false);
    }
}
