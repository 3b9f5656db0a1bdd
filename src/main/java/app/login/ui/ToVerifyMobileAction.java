/*
 * Navigation directions from the login-with-IC screen to the mobile verification destination. They
 * carry the login type and login value and are compared and hashed by those two fields.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.LoginType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import my.com.bririvik.app.R;

public final class ToVerifyMobileAction implements NavDirections {
    public final LoginType loginType;
    public final String loginValue;
    /**
     * Every instance uses the same verify-mobile action ID.
     */
    public final int actionId;

    public ToVerifyMobileAction(LoginType loginType, String loginValue) {
        this.loginType = loginType;
        this.loginValue = loginValue;
        actionId = R.id.action_loginWithIcFragment_to_verifyMobile;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        boolean parcelable = Parcelable.class.isAssignableFrom(LoginType.class);
        LoginType loginType = this.loginType;
        // The cast through Object only runs when LoginType implements Parcelable, so it cannot
        // fail there. Otherwise LoginType must be Serializable, or UnsupportedOperationException
        // is thrown.
        if (parcelable) {
            bundle.putParcelable("login_type", (Parcelable) (Object) loginType);
        } else {
            if (!Serializable.class.isAssignableFrom(LoginType.class)) {
                throw new UnsupportedOperationException(LoginType.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("login_type", loginType);
        }
        // The value may be null; Bundle stores it as given.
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
        if (!(o instanceof ToVerifyMobileAction)) {
            return false;
        }
        ToVerifyMobileAction other = (ToVerifyMobileAction) o;
        // Types are compared by reference, and values by null-safe equality.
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
        // Both fields must be non-null here; for example, hashes 4 and 10 give 4 * 31 + 10 = 134.
        int result = loginType.hashCode() * 31;
        return loginValue.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form names the navigation action, not this class.
        return new StringBuilder("ActionLoginWithIcFragmentToVerifyMobile(loginType=")
                .append(loginType).append(", loginValue=").append(loginValue).append(')').toString();
    }
}
