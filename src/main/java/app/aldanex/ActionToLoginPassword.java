/*
 * Carries the login type and login value for the navigation action from the card-number login
 * screen to the password screen. getArguments packs them into a Bundle for the Navigation
 * component, and equals and hashCode treat two directions with the same pair as equal.
 */
package app.aldanex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.LoginType;

import java.io.Serializable;

import my.com.bririvik.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToLoginPassword implements NavDirections {
    public final int actionId;

    public ActionToLoginPassword(LoginType loginType,
            String loginValue) {
        this.loginType = loginType;
        this.loginValue = loginValue;
        this.actionId = R.id.action_loginWithCardNumberFragment_to_loginPasswordFragment;
    }

    public final LoginType loginType;

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The test is on the class, not the value, so every instance takes the same branch. An
        // enum would take the Serializable branch, since every Java enum implements Serializable.
        if (Parcelable.class.isAssignableFrom(LoginType.class)) {
            __result.putParcelable("login_type", (Parcelable) (Object) this.loginType);
        } else if (Serializable.class.isAssignableFrom(LoginType.class)) {
            __result.putSerializable("login_type", this.loginType);
        } else {
            throw new UnsupportedOperationException(LoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The keys "login_type" and "login_value" must match the argument names the destination
        // reads.
        __result.putString("login_value", this.loginValue);
        return __result;
    }

    public final String loginValue;

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionToLoginPassword)) {
            return false;
        }
        ActionToLoginPassword that = (ActionToLoginPassword) object;
        // This is a reference comparison, so the types match only when both hold the same
        // instance, as with enum constants.
        if (loginType != that.loginType) {
            return false;
        }
        if (!Intrinsics.areEqual(loginValue, that.loginValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int __result = 0;
        // With a as the loginType hash and b as the loginValue hash, the result is 31 * a + b.
        // Both fields must be non-null here.
        __result = 31 * __result + loginType.hashCode();
        __result = 31 * __result + loginValue.hashCode();
        return __result;
    }

    @Override
    public final String toString() {
        return "ActionLoginWithCardNumberFragmentToLoginPasswordFragment(loginType=" + loginType + ", loginValue=" + loginValue + ")";
    }
}
