/*
 * Navigation directions for the move from the login-password screen to the OTP screen. The object
 * holds a fixed action id and four values: the OTP type, transaction id, transaction type and
 * mobile number. getArguments packs these values into a Bundle under string keys, and the
 * navigation library reads that Bundle. equals and hashCode compare all four values, and toString
 * lists them, so two directions built from the same inputs are interchangeable.
 */
package app.login.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.OTPVerificationType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import my.com.bririvik.app.R;

public final class LoginPasswordToOtpAction implements NavDirections {
    public final int actionId;

    public final OTPVerificationType otpType;

    public final String mobile;

    public final String transType;

    public final String transId;

    /**
     * Only the Login subtype of the OTP type is accepted here, although the field holds the
     * general type. The action id always points at the password-to-OTP navigation action.
     */
    public LoginPasswordToOtpAction(OTPVerificationType.Login otpType, String transId, String transType, String mobile) {
        this.otpType = otpType;
        this.transId = transId;
        this.transType = transType;
        this.mobile = mobile;
        this.actionId = R.id.action_loginPasswordFragment_to_otpFragment;
    }

    @Override
    public Bundle getArguments() {
        // A null string is stored under its key as null rather than being left out.
        Bundle bundle = new Bundle();
        bundle.putString("trans_id", this.transId);
        bundle.putString("trans_type", this.transType);
        bundle.putString("mobile", this.mobile);
        Class otpTypeClass = OTPVerificationType.class;
        String className;
        // The check looks at the declared class OTPVerificationType, not at the runtime object.
        // Parcelable is tried before Serializable, and if the class is neither, building the
        // arguments throws.
        if (Parcelable.class.isAssignableFrom(otpTypeClass)) {
            // The cast goes through Object so it compiles even though the declared type is not a
            // Parcelable subtype.
            bundle.putParcelable("otp_type", (Parcelable) (Object) this.otpType);
        } else if (Serializable.class.isAssignableFrom(otpTypeClass)) {
            bundle.putSerializable("otp_type", (Serializable) this.otpType);
        } else {
            className = String.valueOf(OTPVerificationType.class.getName());
            throw new UnsupportedOperationException(className.concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionLoginPasswordFragmentToOtpFragment(otpType=");
        builder.append(this.otpType);
        builder.append(", transId=");
        builder.append(this.transId);
        builder.append(", transType=");
        builder.append(this.transType);
        builder.append(", mobile=");
        builder.append(this.mobile);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // The four fields are combined with the usual multiplier of 31. Each null string adds 0
        // before the next multiplication.
        int hash = this.otpType.hashCode() * 31;
        hash = (hash + (this.transId == null ? 0 : this.transId.hashCode())) * 31;
        hash = (hash + (this.transType == null ? 0 : this.transType.hashCode())) * 31;
        String mobile = this.mobile;
        return hash + (mobile == null ? 0 : mobile.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        // actionId is not compared because every instance has the same value.
        if (this == o) {
            return true;
        } else if (!(o instanceof LoginPasswordToOtpAction)) {
            return false;
        } else {
            LoginPasswordToOtpAction other = (LoginPasswordToOtpAction) o;
            if (!Intrinsics.areEqual(this.otpType, other.otpType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transId, other.transId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transType, other.transType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mobile, other.mobile);
            }
        }
    }
}
