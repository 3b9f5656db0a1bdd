/*
 * Marks on the shared main view model that the flow came from the OTP screen, then navigates to
 * the sign-up choice screen. The flag is written first, so it is already true when navigation
 * starts.
 */
package app.otp;

import androidx.navigation.ActionOnlyNavDirections;

import com.bririvik.android.entry.main.MainViewModel;
import com.bririvik.android.feature.login.otp.OTPFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import common.AppUtils;
import kotlin.jvm.internal.Lambda;

public final class SetFlagAndNavigateToSignUp extends Lambda implements Function0 {

    public final OTPFragment fragment;

    public SetFlagAndNavigateToSignUp(OTPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        OTPFragment fragment = this.fragment;
        ((MainViewModel) fragment.mainViewModelLazy.getValue()).openedFromOtp = true;
        AppUtils.navigate(fragment, new ActionOnlyNavDirections(my.com.bririvik.app.R.id.action_otpFragment_to_signUpChoiceFragment));
        return Unit.INSTANCE;
    }
}
