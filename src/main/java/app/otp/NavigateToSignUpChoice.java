/*
 * Navigates from the OTP screen to the sign-up choice screen when invoked, then returns Unit so it
 * fits a no-argument callback.
 */
package app.otp;

import androidx.navigation.ActionOnlyNavDirections;

import com.bririvik.android.feature.login.otp.OTPFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import common.AppUtils;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSignUpChoice extends Lambda implements Function0 {

    public final OTPFragment fragment;

    public NavigateToSignUpChoice(OTPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // ActionOnlyNavDirections carries only the action id, so no arguments reach the
        // destination.
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(my.com.bririvik.app.R.id.action_otpFragment_to_signUpChoiceFragment);
        AppUtils.navigate(this.fragment, action);
        return Unit.INSTANCE;
    }
}
