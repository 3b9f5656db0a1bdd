package app.otp;

import androidx.navigation.ActionOnlyNavDirections;

import com.bririvik.android.feature.login.otp.OTPFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Same navigation as SetFlagAndNavigateToSignUp, but leaves the main view model flag untouched.
 */
public final class NavigateToSignUpChoice extends Lambda<Unit> implements Function0<Unit> {

    public final OTPFragment fragment;

    public NavigateToSignUpChoice(OTPFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(my.com.bririvik.app.R.id.action_otpFragment_to_signUpChoiceFragment);
        NavHostFragment.findNavController(this.fragment).navigate(action);
        return Unit.INSTANCE;
    }
}
