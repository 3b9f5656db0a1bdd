/*
 * Dials the hotline number carried by a critical-error event from the OTP screen when invoked,
 * then returns Unit.
 */
package app.otp;

import com.bririvik.android.feature.login.otp.OTPFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import common.AppUtils;
import kotlin.jvm.internal.Lambda;

public final class ShowHotlineAction extends Lambda implements Function0 {

    public final OTPFragment fragment;

    public final OTPEvent event;

    public ShowHotlineAction(OTPFragment fragment, OTPEvent event) {
        super(0);
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // The event must be a CriticalError; any other event type makes this cast throw
        // ClassCastException.
        OTPEvent.CriticalError criticalError = (OTPEvent.CriticalError) this.event;
        AppUtils.dialNumber(this.fragment, criticalError.hotlineNumber);
        return Unit.INSTANCE;
    }
}
