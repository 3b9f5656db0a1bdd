/*
 * Turns numeric OTP error codes into singleton variants, one per code from 715 to 723. It does not
 * extend Throwable. The logic lives in Companion, and the two static methods delegate to the
 * Companion instance so that callers can use either form.
 */
package com.bririvik.data.model.response.auth;

public sealed abstract class OTPException {
    public static final class OTPUnknown extends OTPException {
        public static final OTPUnknown INSTANCE = new OTPUnknown();

        private OTPUnknown() {
        }
    }

    public static final class OTPTransaction extends OTPException {
        public static final OTPTransaction INSTANCE = new OTPTransaction();

        private OTPTransaction() {
        }
    }

    /**
     * This nested OTPType hides the enum com.bririvik.data.helper.OTPType inside this class. It is
     * a separate type with no value.
     */
    public static final class OTPType extends OTPException {
        public static final OTPType INSTANCE = new OTPType();

        private OTPType() {
        }
    }

    public static final class InvalidSendInterval extends OTPException {
        public static final InvalidSendInterval INSTANCE = new InvalidSendInterval();

        private InvalidSendInterval() {
        }
    }

    public static final class MaxResend extends OTPException {
        public static final MaxResend INSTANCE = new MaxResend();

        private MaxResend() {
        }
    }

    public static final class OTPExpired extends OTPException {
        public static final OTPExpired INSTANCE = new OTPExpired();

        private OTPExpired() {
        }
    }

    public static final class InvalidOTP extends OTPException {
        public static final InvalidOTP INSTANCE = new InvalidOTP();

        private InvalidOTP() {
        }
    }

    public static final class MemberResetPasswordInsufficientInfo extends OTPException {
        public static final MemberResetPasswordInsufficientInfo INSTANCE = new MemberResetPasswordInsufficientInfo();

        private MemberResetPasswordInsufficientInfo() {
        }
    }

    public static final class OTPLocked extends OTPException {
        public static final OTPLocked INSTANCE = new OTPLocked();

        private OTPLocked() {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Validates the range first, then maps by exact code. For example, 720 returns OTPExpired,
         * while 724 fails isOtpException and throws. The default arm cannot be reached after the
         * check, but an int switch expression must be exhaustive.
         */
        public final OTPException fromErrorCode(int errorCode) {
            if (!isOtpException(errorCode)) {
                throw new IllegalArgumentException("Invalid OTP error code");
            }

            return switch (errorCode) {
                case 715 -> OTPUnknown.INSTANCE;
                case 716 -> OTPTransaction.INSTANCE;
                case 717 -> OTPType.INSTANCE;
                case 718 -> InvalidSendInterval.INSTANCE;
                case 719 -> MaxResend.INSTANCE;
                case 720 -> OTPExpired.INSTANCE;
                case 721 -> InvalidOTP.INSTANCE;
                case 722 -> MemberResetPasswordInsufficientInfo.INSTANCE;
                case 723 -> OTPLocked.INSTANCE;
                default -> throw new IllegalArgumentException("Invalid OTP error code");
            };
        }

        public final boolean isOtpException(int errorCode) {
            // Half-open range from 715 up to but not including 724, which is nine codes, one per
            // case above. Adding a case means moving this bound too.
            return 715 <= errorCode && errorCode < 724;
        }
    }

    /**
     * In expressions, this field's name takes precedence over the nested class of the same name,
     * so the static methods below call through this instance.
     */
    public static final Companion Companion = new Companion();

    // The form Kotlin callers reach it by.
    public static boolean isOtpException(int errorCode) {
        return Companion.isOtpException(errorCode);
    }

    public static OTPException fromErrorCode(int errorCode) {
        return Companion.fromErrorCode(errorCode);
    }

    /**
     * Private, together with sealed, so only the nested variants can extend this class.
     */
    private OTPException() {
    }
}
