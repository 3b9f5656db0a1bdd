/*
 * Navigation directions from the login-with-IC screen to the password screen, carrying a login
 * type and a login value as arguments. They use value equality, so equal directions compare and
 * hash alike.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.LoginType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import my.com.bririvik.app.R;

public final class ToLoginPasswordAction implements NavDirections {
    /**
     * Not null-checked here, but hashCode dereferences it, as it also does loginValue.
     */
    public final LoginType loginType;
    public final String loginValue;
    public final int actionId;

    public ToLoginPasswordAction(LoginType loginType, String loginValue) {
        this.loginType = loginType;
        this.loginValue = loginValue;
        actionId = R.id.action_loginWithIcFragment_to_loginPasswordFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type is checked at run time. Parcelable is preferred and Serializable is the
        // fallback; a type that is neither throws when the arguments are built.
        boolean parcelable = Parcelable.class.isAssignableFrom(LoginType.class);
        LoginType loginType = this.loginType;
        if (parcelable) {
            bundle.putParcelable("login_type", (Parcelable) (Object) loginType);
        } else {
            if (!Serializable.class.isAssignableFrom(LoginType.class)) {
                throw new UnsupportedOperationException(LoginType.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("login_type", loginType);
        }
        bundle.putString("login_value", loginValue);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ToLoginPasswordAction)) {
            return false;
        }
        ToLoginPasswordAction other = (ToLoginPasswordAction) o;
        // Types are compared by reference, while loginValue uses null-safe value equality.
        if (loginType != other.loginType) {
            return false;
        }
        if (!Intrinsics.areEqual(loginValue, other.loginValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, if loginType hashes to 2 and loginValue to 5, the result is 2 * 31 + 5 =
        // 67; larger values wrap around in int arithmetic.
        int result = loginType.hashCode() * 31;
        return loginValue.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionLoginWithIcFragmentToLoginPasswordFragment(loginType=")
                .append(loginType).append(", loginValue=").append(loginValue).append(')').toString();
    }
}
