package app.otp;

import com.bririvik.android.feature.login.otp.OTPFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.net.Uri;

/**
 * Dials the hotline carried by a critical error event.
 */
public final class ShowHotlineAction extends Lambda<Unit> implements Function0<Unit> {

    public final OTPFragment fragment;

    public final OTPEvent event;

    public ShowHotlineAction(OTPFragment fragment, OTPEvent event) {
        super(0);
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final Unit invoke() {
        // Throws ClassCastException unless the event is a CriticalError.
        OTPEvent.CriticalError criticalError = (OTPEvent.CriticalError) this.event;
        this.fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + criticalError.hotlineNumber)));
        return Unit.INSTANCE;
    }
}
