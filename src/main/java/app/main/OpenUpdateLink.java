/*
 * A zero-argument callback that opens a NewUpdate event's update link by starting an ACTION_VIEW
 * intent from the activity.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.net.Uri;

import com.bririvik.android.entry.main.MainActivity;

public final class OpenUpdateLink extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;
    public final MainEvent event;

    public OpenUpdateLink(MainActivity mainActivity, MainEvent event) {
        super(0);
        this.activity = mainActivity;
        this.event = event;
    }

    @Override
    public final Unit invoke() {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The event must be a NewUpdate or this cast throws. startActivity throws
        // ActivityNotFoundException when no app handles the URL.
        intent.setData(Uri.parse(((MainEvent.NewUpdate) this.event).updateUrl));
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
