/*
 * Carries the login type and login value for the navigation action from the card-number login
 * screen to mobile verification. getArguments packs them into a Bundle, and equals and hashCode
 * treat directions with the same pair as equal.
 */
package app.aldanex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.LoginType;

import java.io.Serializable;

import my.com.bririvik.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToVerifyMobile implements NavDirections {
    public final int actionId;

    public ActionToVerifyMobile(LoginType loginType,
            String loginValue) {
        this.loginType = loginType;
        this.loginValue = loginValue;
        // Only the action id separates this class from the password direction; the arguments and
        // their keys are identical.
        this.actionId = R.id.action_loginWithCardNumberFragment_to_verifyMobile;
    }

    public final LoginType loginType;

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        // The class-level check picks one branch for every instance. An enum lands in the
        // Serializable branch, and any other type throws.
        if (Parcelable.class.isAssignableFrom(LoginType.class)) {
            __result.putParcelable("login_type", (Parcelable) (Object) this.loginType);
        } else if (Serializable.class.isAssignableFrom(LoginType.class)) {
            __result.putSerializable("login_type", this.loginType);
        } else {
            throw new UnsupportedOperationException(LoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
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
        if (!(object instanceof ActionToVerifyMobile)) {
            return false;
        }
        ActionToVerifyMobile that = (ActionToVerifyMobile) object;
        // Reference comparison, so only the same instance matches.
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
        // The result is 31 * loginType hash + loginValue hash. Neither field may be null here.
        __result = 31 * __result + loginType.hashCode();
        __result = 31 * __result + loginValue.hashCode();
        return __result;
    }

    @Override
    public final String toString() {
        return "ActionLoginWithCardNumberFragmentToVerifyMobile(loginType=" + loginType + ", loginValue=" + loginValue + ")";
    }
}
