/*
 * Reads the verify-mobile screen's arguments from a Bundle. login_type is required and must not be
 * null. login_value is optional and defaults to the empty string, but must not be null when it is
 * present. Equality and hashing use both fields, with loginType compared by reference.
 */
package verifymobile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;


import com.bririvik.data.helper.LoginType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class VerifyMobileArgs implements NavArgs {

    public final LoginType loginType;
    public final String loginValue;

    public VerifyMobileArgs(LoginType loginType, String loginValue) {
        this.loginType = loginType;
        this.loginValue = loginValue;
    }

    public static final VerifyMobileArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader lets the Bundle rebuild the LoginType object stored under login_type.
        bundle.setClassLoader(VerifyMobileArgs.class.getClassLoader());
        if (!bundle.containsKey("login_type")) {
            throw new IllegalArgumentException("Required argument \"login_type\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the LoginType class, so it either always passes or always
        // fails.
        if (!Parcelable.class.isAssignableFrom(LoginType.class) && !Serializable.class.isAssignableFrom(LoginType.class)) {
            throw new UnsupportedOperationException(LoginType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under login_type fails here with ClassCastException.
        LoginType loginType = (LoginType) bundle.get("login_type");
        if (loginType == null) {
            throw new IllegalArgumentException("Argument \"login_type\" is marked as non-null but was passed a null value.");
        }
        // A missing login_value gives "", while a key present with a null value throws.
        String loginValue = "";
        if (bundle.containsKey("login_value")) {
            loginValue = bundle.getString("login_value");
            if (loginValue == null) {
                throw new IllegalArgumentException("Argument \"login_value\" is marked as non-null but was passed a null value.");
            }
        }
        return new VerifyMobileArgs(loginType, loginValue);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VerifyMobileArgs)) return false;
        VerifyMobileArgs loginPasswordFragmentArgs = (VerifyMobileArgs) other;
        if (this.loginType != loginPasswordFragmentArgs.loginType) return false;
        if (!Intrinsics.areEqual(this.loginValue, loginPasswordFragmentArgs.loginValue)) return false;
        return true;
    }

    /**
     * Throws on a null field; fromBundle never produces one, but the constructor does not check.
     */
    public int hashCode() {
        int result = this.loginType.hashCode();
        result = result * 31 + this.loginValue.hashCode();
        return result;
    }

    public String toString() {
        return "VerifyMobileArgs(loginType=" + this.loginType + ", loginValue=" + this.loginValue + ')';
    }
}
