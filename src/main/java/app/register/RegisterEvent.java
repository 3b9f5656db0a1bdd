/*
 * Defines the events the register screen handles: a successful registration with its OTP data, the
 * list of allowed country codes, an ordinary error, and a critical error with a hotline number.
 * Each is an immutable value class whose equals, hashCode and toString cover every one of its
 * fields, so two events with equal contents compare equal.
 */
package app.register;

import com.bririvik.data.helper.RegistrationMethod;
import com.bririvik.domain.models.auth.OtpData;
import com.bririvik.domain.models.more.AllowedCountryCode;

import java.util.List;

import app.model.payload.AppError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract with no members of its own; the nested classes carry all the data.
 */
public abstract class RegisterEvent {
    public static final class RegisterSuccessEvent extends RegisterEvent {
        public final OtpData otpData;
        public final String mobileNumber;
        public final RegistrationMethod registrationMethod;
        public final boolean hasBririvikMilesCard;

        public RegisterSuccessEvent(OtpData otpData, String mobileNumber, 
                RegistrationMethod registrationMethod, boolean hasBririvikMilesCard) {
            // Every field except the boolean must be non-null, and a null argument throws before
            // anything is stored.
            Intrinsics.checkNotNullParameter(otpData, "otpData");
            Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
            Intrinsics.checkNotNullParameter(registrationMethod, "registrationMethod");
            this.otpData = otpData;
            this.mobileNumber = mobileNumber;
            this.registrationMethod = registrationMethod;
            this.hasBririvikMilesCard = hasBririvikMilesCard;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RegisterSuccessEvent)) return false;
            RegisterSuccessEvent that = (RegisterSuccessEvent) other;
            return Intrinsics.areEqual(otpData, that.otpData) &&
                    Intrinsics.areEqual(mobileNumber, that.mobileNumber) &&
                    Intrinsics.areEqual(registrationMethod, that.registrationMethod) &&
                    hasBririvikMilesCard == that.hasBririvikMilesCard;
        }

        @Override
        public final int hashCode() {
            // Uses the standard combination with a multiplier of 31, calling hashCode on the three
            // objects the constructor has already checked for null; the boolean adds 1 when true
            // and 0 when false.
            int result = otpData.hashCode();
            result = 31 * result + mobileNumber.hashCode();
            result = 31 * result + registrationMethod.hashCode();
            return 31 * result + (hasBririvikMilesCard ? 1 : 0);
        }

        @Override
        public final String toString() {
            // The printed name is RegisterSuccess, not the class name.
            return "RegisterSuccess(otpData=" + otpData +
                    ", mobileNumber=" + mobileNumber +
                    ", registrationMethod=" + registrationMethod +
                    ", hasBririvikMilesCard=" + hasBririvikMilesCard + ")";
        }
    }

    public static final class AllowedCountryCodesEvent extends RegisterEvent {
        public final List<AllowedCountryCode> countryCodes;

        public AllowedCountryCodesEvent(List<AllowedCountryCode> countryCodes) {
            // The null check reports the parameter as "list", matching the label in toString.
            Intrinsics.checkNotNullParameter(countryCodes, "list");
            this.countryCodes = countryCodes;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AllowedCountryCodesEvent)) return false;
            AllowedCountryCodesEvent that = (AllowedCountryCodesEvent) other;
            // List equality compares elements in order, so the same codes in another order are not
            // equal.
            return Intrinsics.areEqual(countryCodes, that.countryCodes);
        }

        @Override
        public final int hashCode() {
            return countryCodes.hashCode();
        }

        @Override
        public final String toString() {
            return "AllowedCountryCodes(list=" + countryCodes + ")";
        }
    }

    public static final class ErrorEvent extends RegisterEvent {
        public final AppError error;

        public ErrorEvent(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ErrorEvent)) return false;
            ErrorEvent that = (ErrorEvent) other;
            // Equality rests on the AppError's own equals.
            return Intrinsics.areEqual(error, that.error);
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(error=" + error + ")";
        }
    }

    public static final class CriticalErrorEvent extends RegisterEvent {
        public final AppError error;
        public final String hotlineNo;

        public CriticalErrorEvent(AppError error, String pMilesHotlineNo) {
            // Only the hotline number is checked, and the check reports it as pMilesHotlineNo, the
            // same label toString uses.
            Intrinsics.checkNotNullParameter(pMilesHotlineNo, "pMilesHotlineNo");
            this.error = error;
            this.hotlineNo = pMilesHotlineNo;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CriticalErrorEvent)) return false;
            CriticalErrorEvent that = (CriticalErrorEvent) other;
            return Intrinsics.areEqual(error, that.error) &&
                    Intrinsics.areEqual(hotlineNo, that.hotlineNo);
        }

        @Override
        public final int hashCode() {
            // Example: an error hash of 5 and a hotline hash of 7 give 5 * 31 + 7 = 162.
            return error.hashCode() * 31 + hotlineNo.hashCode();
        }

        @Override
        public final String toString() {
            return "CriticalError(error=" + error + ", pMilesHotlineNo=" + hotlineNo + ")";
        }
    }
}
