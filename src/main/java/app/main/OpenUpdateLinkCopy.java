/*
 * Starts an ACTION_VIEW intent for a NewUpdate event's updateUrl, as OpenUpdateLink does, but is
 * declared with raw Lambda and Function0 types, so invoke returns Object.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;

import com.bririvik.android.entry.main.MainActivity;

public final class OpenUpdateLinkCopy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;
    public final MainEvent event;

    public OpenUpdateLinkCopy(MainActivity mainActivity, MainEvent event) {
        super(0);
        this.activity = mainActivity;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The event must be a NewUpdate or this cast throws.
        intent.setData(Uri.parse(((MainEvent.NewUpdate) this.event).updateUrl));
        this.activity.startActivity(intent);
        return rg.o_2.a;
    }
}
