/*
 * Click handler that shares a promotion as plain text. It combines the translation's title with a
 * link built from the event's promotion code into a message. It then sends an ACTION_SEND intent
 * through a system chooser started from the fragment's context.
 */
package app.promos.detail;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.bririvik.android.feature.promos.promoDetail.PromoDetailFragment;
import com.bririvik.domain.models.promotion.PromoDetailTranslation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

public final class ShareClickListener implements android.view.View.OnClickListener {

    public final PromoDetailFragment fragment;
    public final PromoDetailTranslation translation;
    public final PromoDetailEvent event;

    public ShareClickListener(
        PromoDetailFragment fragment,
        PromoDetailTranslation translation,
        PromoDetailEvent event
    ) {
        this.fragment = fragment;
        this.translation = translation;
        this.event = event;
    }
    @Override
    public final void onClick(View it) {
        PromoDetailFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = PromoDetailFragment.s;
        // Each captured value is checked for null here and throws before any text or intent is
        // built.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PromoDetailTranslation translation = this.translation;
        Intrinsics.checkNotNullParameter(translation, "$it");
        PromoDetailEvent event = this.event;
        Intrinsics.checkNotNullParameter(event, "$event");

        String title = translation.getTitle();
        // Only a DetailEvent carries the code. Passing an ErrorEvent makes this cast throw
        // ClassCastException.
        String promoCode = ((PromoDetailEvent.DetailEvent) event).promoDetail.getCode();
        Intrinsics.checkNotNullExpressionValue(promoCode, "promoCode");
        // The code is appended directly to the base path. For example, the code "SUMMER 10" gives
        // ".../promotions/SUMMER 10", which becomes ".../promotions/SUMMER%2010" once spaces are
        // encoded below.
        String url = "https://www.rewards.example/promotions/".concat(promoCode);
        Intrinsics.checkNotNullExpressionValue(url, "url");

        // trimIndent drops the leading and trailing blank lines and the shared leading spaces. The
        // result is the greeting lines, a blank line, the title, a blank line, then the URL.
        String body = StringsKt.trimIndent("\n"
            + "            Hi! Check out this deal on Acme Mobile App!\n"
            + "            Discover more promotions and rewards\n"
            + "            when you download and become a member.\n"
            + "            \n"
            + "            " + title + "\n"
            + "            \n"
            + "            " + StringsKt.replace(url, " ", "%20", false)+"\n        ");

        // requireContext throws IllegalStateException if the fragment is not attached when
        // clicked.
        Context requireContext = fragment.requireContext();
        Intent intent = new Intent().setAction("android.intent.action.SEND");
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", requireContext.getPackageName());
        intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", requireContext.getPackageName());
        intent.addFlags(524288);
        Activity activity = null;
        // Unwraps base contexts until an Activity is found. The loop stops at the first context
        // that is not a ContextWrapper, leaving activity null.
        for (Context context = requireContext; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
        }
        // When no Activity is found, the calling-activity extras are simply omitted.
        if (activity != null) {
            ComponentName componentName = activity.getComponentName();
            intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
            intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
        }
        intent.putExtra("android.intent.extra.TEXT", (CharSequence) body);
        intent.setType("text/plain");
        intent.setAction("android.intent.action.SEND");
        // Removes any stream and clip data so that the share carries only the text extra.
        intent.removeExtra("android.intent.extra.STREAM");
        intent.setClipData(null);
        // The mask -2 has every bit set except bit 0, so this clears only the lowest flag bit.
        intent.setFlags(intent.getFlags() & -2);
        requireContext.startActivity(Intent.createChooser(intent, "Share via"));
    }

}
