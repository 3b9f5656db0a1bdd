/*
 * Defines the events the OTP flow reports to its screen: data-free singletons for idle, loading
 * and dismissed, and value classes carrying an error, a critical error with a hotline number, a
 * URL after forgot-password success, or the registration outcome. The value classes compare and
 * hash by their fields, so two events built from equal data count as equal; the singletons rely on
 * identity.
 */
package app.otp;

import com.bririvik.data.helper.RegistrationMethod;

import app.model.payload.AppError;

import kotlin.jvm.internal.Intrinsics;

public abstract class OTPEvent {

    /**
     * Carries an error together with the hotline number to call; ShowHotlineAction reads that
     * number to dial it.
     */
    public static final class CriticalError extends OTPEvent {

        public final AppError error;

        public final String hotlineNumber;

        public CriticalError(AppError error, String hotlineNumber) {
            // Only the hotline number is checked for null, and a failure reports it under the name
            // loyaltyHotlineNo.
            Intrinsics.checkNotNullParameter(hotlineNumber, "loyaltyHotlineNo");
            this.error = error;
            this.hotlineNumber = hotlineNumber;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OTPEvent.CriticalError)) return false;
            OTPEvent.CriticalError other = (OTPEvent.CriticalError) obj;
            if (!Intrinsics.areEqual(this.error, other.error)) return false;
            if (!Intrinsics.areEqual(this.hotlineNumber, other.hotlineNumber)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the field hashes as error times 31 plus hotline, so hashes 2 and 5 give 67.
            int result = this.error.hashCode() * 31;
            return this.hotlineNumber.hashCode() + result;
        }

        @Override
        public final String toString() {
            return new StringBuilder("CriticalError(error=").append(this.error)
                    .append(", loyaltyHotlineNo=").append(this.hotlineNumber).append(')').toString();
        }
    }

    /**
     * Has no data, so the single INSTANCE stands for every dismissal and default identity equality
     * is enough.
     */
    public static final class Dismissed extends OTPEvent {

        public static final OTPEvent.Dismissed INSTANCE = new OTPEvent.Dismissed();
    }

    /**
     * Wraps an error alone; equality and hash follow that error.
     */
    public static final class Error extends OTPEvent {

        public final AppError error;

        public Error(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OTPEvent.Error)) return false;
            OTPEvent.Error other = (OTPEvent.Error) obj;
            if (!Intrinsics.areEqual(this.error, other.error)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error(error=").append(this.error).append(')').toString();
        }
    }

    /**
     * Reports a successful forgot-password check with a URL; equality and hash follow the URL.
     */
    public static final class ForgotPasswordOTPSuccess extends OTPEvent {

        public final String url;

        public ForgotPasswordOTPSuccess(String url) {
            this.url = url;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OTPEvent.ForgotPasswordOTPSuccess)) return false;
            OTPEvent.ForgotPasswordOTPSuccess other = (OTPEvent.ForgotPasswordOTPSuccess) obj;
            if (!Intrinsics.areEqual(this.url, other.url)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("ForgotPasswordOTPSuccess(url=").append(this.url).append(')').toString();
        }
    }

    /**
     * Has no data; the single INSTANCE stands for the idle state.
     */
    public static final class Idle extends OTPEvent {

        public static final OTPEvent.Idle INSTANCE = new OTPEvent.Idle();
    }

    /**
     * Has no data; the single INSTANCE stands for the loading state.
     */
    public static final class Loading extends OTPEvent {

        public static final OTPEvent.Loading INSTANCE = new OTPEvent.Loading();
    }

    /**
     * Reports a successful registration check with the registration method and whether a loyalty
     * card is held.
     */
    public static final class RegisterOTPSuccess extends OTPEvent {

        public final RegistrationMethod registrationMethod;

        public final boolean hasLoyaltyCard;

        public RegisterOTPSuccess(RegistrationMethod registrationMethod, boolean hasLoyaltyCard) {
            // The method must be non-null, since equals and hashCode use it directly.
            Intrinsics.checkNotNullParameter(registrationMethod, "registrationMethod");
            this.registrationMethod = registrationMethod;
            this.hasLoyaltyCard = hasLoyaltyCard;
        }

        // The OTP screen reads the flag under this name.
        public final boolean getHasBririvikMilesCard() {
            return this.hasLoyaltyCard;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof OTPEvent.RegisterOTPSuccess)) return false;
            OTPEvent.RegisterOTPSuccess other = (OTPEvent.RegisterOTPSuccess) obj;
            if (!Intrinsics.areEqual(this.registrationMethod, other.registrationMethod)) return false;
            if (this.hasLoyaltyCard != other.hasLoyaltyCard) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            boolean hasCard;
            int methodHash = this.registrationMethod.hashCode();
            int result = methodHash * 31;
            hasCard = this.hasLoyaltyCard;
            // The flag adds 1 for true and 0 for false, so a method hash of 4 with a card gives 4
            // * 31 + 1 = 125.
            if (hasCard) {
                hasCard = true;
            }
            return result + (hasCard ? 1 : 0);
        }

        @Override
        public final String toString() {
            return new StringBuilder("RegisterOTPSuccess(registrationMethod=")
                    .append(this.registrationMethod).append(", hasLoyaltyCard=").append(this.hasLoyaltyCard).append(')').toString();
        }
    }
}
