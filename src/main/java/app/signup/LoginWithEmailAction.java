/*
 * Navigation directions from the sign-up choice screen to the email login destination, carrying
 * one argument under the key "email". Every instance uses the same fixed action id, so equality
 * and hashing look only at the email.
 */
package app.signup;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class LoginWithEmailAction implements NavDirections {
    public final String email;
    public final int actionId;

    /**
     * Defaults the email to an empty string, the value BiometricClickListener also passes.
     */
    public LoginWithEmailAction() {
        this("");
    }

    public LoginWithEmailAction(String email) {
        // Rejects a null email with an exception, so hashCode and getArguments never see null.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.actionId = R.id.action_signUpChoiceFragment_to_loginWithEmailFragment;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoginWithEmailAction)) {
            return false;
        }
        LoginWithEmailAction loginWithEmailAction = (LoginWithEmailAction) object;
        return Intrinsics.areEqual(email, loginWithEmailAction.email);
    }

    @Override
    public final int hashCode() {
        return email.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionSignUpChoiceFragmentToLoginWithEmailFragment(email=").append(email).append(')').toString();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }
}
