/*
 * Holds the navigation arguments for the OTP screen and rebuilds them from a Bundle. fromBundle
 * reads the transaction id, transaction type and mobile number, using empty strings when a key is
 * absent, and requires the verification type to be present and non-null. Equality, hash and text
 * form use all four fields, and mobile is the only one that may be null.
 */
package app.otp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bririvik.data.helper.OTPVerificationType;

import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

public final class OTPFragmentArgs implements NavArgs {

    public final OTPVerificationType otpType;
    public final String transId;
    public final String transType;
    /**
     * Can be null when the bundle holds the mobile key with a null value; hashCode counts that as
     * 0.
     */
    public final String mobile;

    public OTPFragmentArgs(OTPVerificationType otpType, String transId, String transType, String mobile) {
        this.otpType = otpType;
        this.transId = transId;
        this.transType = transType;
        this.mobile = mobile;
    }

    // The OTP screen keeps the transaction type as the view model's identifier.
    public final String getIdentifier() {
        return this.transType;
    }

    public static final OTPFragmentArgs fromBundle(Bundle bundle) {
        String transId;
        String transType;
        String mobile;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader so the bundle can rebuild the stored verification type object.
        bundle.setClassLoader(OTPFragmentArgs.class.getClassLoader());
        boolean hasTransId = bundle.containsKey("trans_id");
        // A present key holding null is rejected, while a missing key falls back to an empty
        // string, so a bundle without trans_id yields an empty transId.
        if (hasTransId) {
            transId = bundle.getString("trans_id");
            if (transId == null) {
                throw new IllegalArgumentException("Argument \"trans_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            transId = "";
        }
        if (bundle.containsKey("trans_type")) {
            transType = bundle.getString("trans_type");
            if (transType == null) {
                throw new IllegalArgumentException("Argument \"trans_type\" is marked as non-null but was passed a null value.");
            }
        } else {
            transType = "";
        }
        // Unlike the other strings, mobile accepts a stored null and keeps it.
        if (!bundle.containsKey("mobile")) {
            mobile = "";
        } else {
            mobile = bundle.getString("mobile");
        }
        // The verification type has no default, so a missing key always fails.
        if (!bundle.containsKey("otp_type")) {
            throw new IllegalArgumentException("Required argument \"otp_type\" is missing and does not have an android:defaultValue");
        }
        // Checked before the read so a type that can be neither parceled nor serialized fails with
        // a clear message.
        if (!Parcelable.class.isAssignableFrom(OTPVerificationType.class)
                && !Serializable.class.isAssignableFrom(OTPVerificationType.class)) {
            throw new UnsupportedOperationException(OTPVerificationType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns a plain Object, hence the cast.
        OTPVerificationType otpType = (OTPVerificationType) bundle.get("otp_type");
        if (otpType == null) {
            throw new IllegalArgumentException("Argument \"otp_type\" is marked as non-null but was passed a null value.");
        }
        return new OTPFragmentArgs(otpType, transId, transType, mobile);
    }

    @Override
    public final boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (!(p instanceof OTPFragmentArgs)) {
            return false;
        } else {
            OTPFragmentArgs otpFragmentArgs = (OTPFragmentArgs) p;
            if (!Intrinsics.areEqual(this.otpType, otpFragmentArgs.otpType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transId, otpFragmentArgs.transId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transType, otpFragmentArgs.transType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, otpFragmentArgs.mobile)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = this.otpType.hashCode();
        String str = this.transId;
        // Fields combine as ((otpType * 31 + transId) * 31 + transType) * 31 + mobile, so hashes
        // 1, 2, 3 and 4 give 31810.
        int i2 = ((((i * 31) + str.hashCode()) * 31) + this.transType.hashCode()) * 31;
        String str2 = this.mobile;
        return i2 + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OTPFragmentArgs(otpType=");
        sb.append(this.otpType);
        sb.append(", transId=");
        sb.append(this.transId);
        sb.append(", transType=");
        sb.append(this.transType);
        sb.append(", mobile=");
        return sb.append(this.mobile).append(')').toString();
    }
}
