/*
 * Describes one navigation step from the register screen to the OTP screen. It carries an OTP
 * type, a transaction id and type, and a mobile number, and getArguments turns them into the
 * Bundle that the navigation component reads for the action id. Every instance gets the same
 * action id from the constructor. equals, hashCode and toString use only the four carried values,
 * so two instances with equal arguments are interchangeable.
 */
package app.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.OTPVerificationType;

import java.io.Serializable;

import my.com.bririvik.app.R;

public final class ActionRegisterFragmentToOtpFragment implements NavDirections {

    /**
     * Set only from an OTPVerificationType.Register value, since the constructor accepts nothing
     * wider.
     */
    public final OTPVerificationType otpType;

    public final String transId;

    public final String transType;

    public final String mobile;

    public final int actionId;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("trans_id", this.transId);
        bundle.putString("trans_type", this.transType);
        bundle.putString("mobile", this.mobile);
        // The check picks how otp_type is stored: as a Parcelable when OTPVerificationType
        // implements it, otherwise as a Serializable. A type that is neither makes every call
        // throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(OTPVerificationType.class)) {
            bundle.putParcelable("otp_type", (Parcelable) (Object) this.otpType);
        } else {
            if (!Serializable.class.isAssignableFrom(OTPVerificationType.class)) {
                throw new UnsupportedOperationException(OTPVerificationType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("otp_type", this.otpType);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public ActionRegisterFragmentToOtpFragment(OTPVerificationType.Register otpType, String transId, String transType, String mobile) {
        this.otpType = otpType;
        this.transId = transId;
        this.transType = transType;
        this.mobile = mobile;
        // Fixed here rather than passed in; equals, hashCode and toString leave it out.
        this.actionId = R.id.action_registerFragment_to_otpFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRegisterFragmentToOtpFragment)) {
            return false;
        }
        ActionRegisterFragmentToOtpFragment actionregisterfragmenttootpfragment = (ActionRegisterFragmentToOtpFragment) other;
        // areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.otpType, actionregisterfragmenttootpfragment.otpType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transId, actionregisterfragmenttootpfragment.transId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transType, actionregisterfragmenttootpfragment.transType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mobile, actionregisterfragmenttootpfragment.mobile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // otpType, transId and transType are dereferenced directly, so a null in any of them
        // throws here; only mobile maps null to 0. With their hashes a, b and c and a null mobile,
        // the result is ((a*31+b)*31+c)*31.
        int i = this.otpType.hashCode();
        int i2 = this.transId.hashCode();
        int i3 = this.transType.hashCode();
        int j = i * 31 + i2;
        int k = j * 31 + i3;
        return k * 31 + (this.mobile == null ? 0 : this.mobile.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionRegisterFragmentToOtpFragment(otpType=");
        sb.append(this.otpType);
        sb.append(", transId=");
        sb.append(this.transId);
        sb.append(", transType=");
        sb.append(this.transType);
        sb.append(", mobile=");
        String str = this.mobile;
        return sb.append(str).append(')').toString();

    }

}
