/*
 * A closed set of login outcomes: a request for a one-time password carrying OTP data, an error
 * wrapping an AppError, and an idle state. The two data-carrying cases compare and hash by their
 * fields. Idle has no equality of its own, so its instances compare by identity, and INSTANCE
 * provides a shared one.
 */
package app.login.navigation;

import app.model.payload.AppError;

import com.bririvik.domain.models.auth.OtpData;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoginResult2 {

    public static final class RequestOtp extends LoginResult2 {

        public RequestOtp(OtpData otpData) {
            this.otpData = otpData;
            // mobileNumber is always empty from this constructor, so two RequestOtp values differ
            // only by their OTP data.
            this.mobileNumber = "";
        }

        public final OtpData otpData;
        public final String mobileNumber;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoginResult2.RequestOtp)) return false;
            RequestOtp requestOtp = (RequestOtp) other;
            if (!Intrinsics.areEqual(this.otpData, requestOtp.otpData)) return false;
            if (!Intrinsics.areEqual(this.mobileNumber, requestOtp.mobileNumber)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // otpData is dereferenced here, so hashing needs it non-null, while equals accepts
            // null.
            int result = this.otpData.hashCode();
            result = result * 31 + this.mobileNumber.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "RequestOTP(otpData=" + this.otpData + ", mobileNumber=" + this.mobileNumber + ')';
        }
    }

    public static final class Error extends LoginResult2 {
        public Error(AppError error) {
            this.error = error;
        }

        public final AppError error;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoginResult2.Error)) return false;
            Error error = (Error) other;
            if (!Intrinsics.areEqual(this.error, error.error)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Hashing needs a non-null error, while equals tolerates null through
            // Intrinsics.areEqual.
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + this.error + ')';
        }
    }

    public static final class Idle extends LoginResult2 {
        public static final Idle INSTANCE = new Idle();
    }
}
