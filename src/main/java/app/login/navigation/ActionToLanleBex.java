/*
 * Navigation directions for one fixed action, carrying a login type, a login value and a password.
 * The constructor leaves the country code, calling code and mobile number null. getArguments packs
 * all six fields into a Bundle under fixed keys, storing the login type as a Parcelable or
 * Serializable entry depending on its class. equals, hashCode and toString treat the six fields as
 * a value.
 */
package app.login.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.LoginType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import my.com.bririvik.app.R;

public final class ActionToLanleBex implements NavDirections {

    public final LoginType loginType;
    public final String countryCode;
    public final String callingCode;
    public final String mobileNumber;
    public final String loginValue;
    public final String loginPassword;
    public final int actionId;

    public ActionToLanleBex(LoginType loginType, String loginValue, String loginPassword) {
        this.loginType = loginType;
        this.countryCode = null;
        this.callingCode = null;
        this.mobileNumber = null;
        this.loginValue = loginValue;
        this.loginPassword = loginPassword;
        // The destination is fixed by this resource id, so every instance navigates along the same
        // action.
        this.actionId = R.id.action_loginPasswordFragment_to_lanleBexFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the LoginType class, not the value, so the same branch is taken for
        // every instance. If the class is neither Parcelable nor Serializable, building arguments
        // fails with UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(LoginType.class)) {
            bundle.putParcelable("login_type", (Parcelable) (Object) this.loginType);
        } else {
            if (!Serializable.class.isAssignableFrom(LoginType.class)) {
                throw new UnsupportedOperationException(LoginType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("login_type", this.loginType);
        }
        bundle.putString("login_value", this.loginValue);
        bundle.putString("login_password", this.loginPassword);
        // These three are null from the constructor and are still stored, so the keys exist with
        // null values.
        bundle.putString("country_code", this.countryCode);
        bundle.putString("calling_code", this.callingCode);
        bundle.putString("mobile_number", this.mobileNumber);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionToLanleBex)) return false;
        ActionToLanleBex actionToLanleBex = (ActionToLanleBex) other;
        // The login type is compared by identity. The strings are compared with
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.loginType != actionToLanleBex.loginType) return false;
        if (!Intrinsics.areEqual(this.countryCode, actionToLanleBex.countryCode)) return false;
        if (!Intrinsics.areEqual(this.callingCode, actionToLanleBex.callingCode)) return false;
        if (!Intrinsics.areEqual(this.mobileNumber, actionToLanleBex.mobileNumber)) return false;
        if (!Intrinsics.areEqual(this.loginValue, actionToLanleBex.loginValue)) return false;
        if (!Intrinsics.areEqual(this.loginPassword, actionToLanleBex.loginPassword)) return false;
        return true;
    }

    public int hashCode() {
        // loginType, loginValue and loginPassword are dereferenced without a null check, so
        // hashing needs them non-null. Only the three optional strings contribute 0 when null.
        int result = this.loginType.hashCode();
        result = result * 31 + (this.countryCode == null ? 0 : this.countryCode.hashCode());
        result = result * 31 + (this.callingCode == null ? 0 : this.callingCode.hashCode());
        result = result * 31 + (this.mobileNumber == null ? 0 : this.mobileNumber.hashCode());
        result = result * 31 + this.loginValue.hashCode();
        result = result * 31 + this.loginPassword.hashCode();
        return result;
    }

    public String toString() {
        return "ActionLoginPasswordFragmentToLanleBexFragment(loginType=" + this.loginType + ", countryCode=" + this.countryCode + ", callingCode=" + this.callingCode + ", mobileNumber=" + this.mobileNumber + ", loginValue=" + this.loginValue + ", loginPassword=" + this.loginPassword + ')';
    }
}
