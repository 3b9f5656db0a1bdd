/*
 * Holds the navigation arguments for a login screen (login type, phone country and calling codes,
 * mobile number, login value and password) and rebuilds them from a Bundle. fromBundle checks keys
 * in a fixed order, fills defaults for the optional ones and throws on any required key that is
 * absent or null. equals, hashCode and toString compare, hash and print all six fields.
 */
package lanlebex.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bririvik.data.helper.LoginType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricPromptArgs implements NavArgs {

    public final LoginType loginType;
    public final String countryCode;
    public final String callingCode;
    public final String mobileNumber;
    public final String loginValue;
    public final String loginPassword;

    public BiometricPromptArgs(LoginType loginType, String countryCode, String callingCode, String mobileNumber, String loginValue, String loginPassword) {
        this.loginType = loginType;
        this.countryCode = countryCode;
        this.callingCode = callingCode;
        this.mobileNumber = mobileNumber;
        this.loginValue = loginValue;
        this.loginPassword = loginPassword;
    }

    /**
     * Keys are read as login_type, then login_value and login_password, then country_code,
     * calling_code and mobile_number. The first failed check throws IllegalArgumentException, so
     * no partly filled object is ever returned.
     */
    public static final BiometricPromptArgs fromBundle(Bundle bundle) {
        String loginValue;
        String loginPassword;
        String countryCode;
        String callingCode;
        String mobileNumber;

        // Setting this class's loader lets bundle.get deserialize the stored LoginType with the
        // app's own classes.
        bundle.setClassLoader(BiometricPromptArgs.class.getClassLoader());
        if (!bundle.containsKey("login_type")) {
            throw new IllegalArgumentException("Required argument \"login_type\" is missing and does not have an android:defaultValue");
        }
        // Guards the cast below: LoginType can only come out of a Bundle if it is Parcelable or
        // Serializable, and enums count as Serializable.
        if (!Parcelable.class.isAssignableFrom(LoginType.class) && !Serializable.class.isAssignableFrom(LoginType.class)) {
            throw new UnsupportedOperationException(LoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        LoginType loginType2 = (LoginType) bundle.get("login_type");
        if (loginType2 == null) {
            throw new IllegalArgumentException("Argument \"login_type\" is marked as non-null but was passed a null value.");
        }
        // login_value and login_password are optional: a missing key defaults to the empty string,
        // but a key that is present with a null value throws.
        if (bundle.containsKey("login_value")) {
            loginValue = bundle.getString("login_value");
            if (loginValue == null) {
                throw new IllegalArgumentException("Argument \"login_value\" is marked as non-null but was passed a null value.");
            }
        } else {
            loginValue = "";
        }
        if (bundle.containsKey("login_password")) {
            loginPassword = bundle.getString("login_password");
            if (loginPassword == null) {
                throw new IllegalArgumentException("Argument \"login_password\" is marked as non-null but was passed a null value.");
            }
        } else {
            loginPassword = "";
        }
        // The three phone keys are required yet nullable. A missing key throws, but getString may
        // return null and that null is kept. For example, a bundle with country_code but no
        // calling_code throws the calling_code error.
        if (bundle.containsKey("country_code")) {
            countryCode = bundle.getString("country_code");
            if (!bundle.containsKey("calling_code")) {
                throw new IllegalArgumentException("Required argument \"calling_code\" is missing and does not have an android:defaultValue");
            }
            callingCode = bundle.getString("calling_code");
            if (!bundle.containsKey("mobile_number")) {
                throw new IllegalArgumentException("Required argument \"mobile_number\" is missing and does not have an android:defaultValue");
            }
            mobileNumber = bundle.getString("mobile_number");
            return new BiometricPromptArgs(loginType2, countryCode, callingCode, mobileNumber, loginValue, loginPassword);
        } else {
            throw new IllegalArgumentException("Required argument \"country_code\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiometricPromptArgs)) {
            return false;
        }
        BiometricPromptArgs that = (BiometricPromptArgs) o;
        // loginType is compared by identity, while the strings use null-safe equality.
        if (loginType == that.loginType &&
                Intrinsics.areEqual(countryCode, that.countryCode) &&
                Intrinsics.areEqual(callingCode, that.callingCode) &&
                Intrinsics.areEqual(mobileNumber, that.mobileNumber) &&
                Intrinsics.areEqual(loginValue, that.loginValue) &&
                Intrinsics.areEqual(loginPassword, that.loginPassword)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and uses 0 for the three
        // nullable phone fields. loginType, loginValue and loginPassword are dereferenced
        // directly, so they must be non-null, as fromBundle ensures.
        int result = loginType.hashCode() * 31;
        result = (result + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        result = (result + (callingCode == null ? 0 : callingCode.hashCode())) * 31;
        result = (result + (mobileNumber == null ? 0 : mobileNumber.hashCode())) * 31;
        result = ((result) + loginValue.hashCode()) * 31;
        return loginPassword.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text is labelled LanleBexFragmentArgs, not with this class's name.
        StringBuilder sb2 = new StringBuilder("LanleBexFragmentArgs(loginType=");
        sb2.append(loginType);
        sb2.append(", countryCode=");
        sb2.append(countryCode);
        sb2.append(", callingCode=");
        sb2.append(callingCode);
        sb2.append(", mobileNumber=");
        sb2.append(mobileNumber);
        sb2.append(", loginValue=");
        sb2.append(loginValue);
        sb2.append(", loginPassword=");
        return sb2.append(loginPassword).append(')').toString();
    }
}
