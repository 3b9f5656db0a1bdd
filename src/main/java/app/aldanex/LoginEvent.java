/*
 * Events a login view model emits to its screen. ErrorEvent and CannotRegisterEvent carry an
 * AppError, GoToSignUpEvent carries a message, and VerifiedEvent and UnverifiedEvent take no
 * arguments. The data-carrying classes compare by value, so events with equal payloads are equal.
 * The two singletons have no equals override and are told apart by identity through INSTANCE.
 */
package app.aldanex;

import app.model.payload.AppError;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginEvent {
    public static final class ErrorEvent extends LoginEvent {
        public final AppError error;

        public ErrorEvent(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Only another ErrorEvent can be equal; a CannotRegisterEvent holding the same error
            // is not.
            if (!(object instanceof LoginEvent.ErrorEvent)) {
                return false;
            }
            LoginEvent.ErrorEvent that = (LoginEvent.ErrorEvent) object;
            if (!Intrinsics.areEqual(error, that.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the payload's own hash, so equal errors give equal hashes, consistent
            // with equals.
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(error=" + error + ")";
        }
    }

    public static final class CannotRegisterEvent extends LoginEvent {
        public final AppError error;

        public CannotRegisterEvent(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof LoginEvent.CannotRegisterEvent)) {
                return false;
            }
            LoginEvent.CannotRegisterEvent that = (LoginEvent.CannotRegisterEvent) object;
            if (!Intrinsics.areEqual(error, that.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            // The printed name differs from the class name, so logs show
            // "CannotBeRegisteredError".
            return "CannotBeRegisteredError(error=" + error + ")";
        }
    }

    public static final class GoToSignUpEvent extends LoginEvent {
        public final String message;

        public GoToSignUpEvent(String message) {
            // A null message is rejected here, so equals and hashCode never see null.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof LoginEvent.GoToSignUpEvent)) {
                return false;
            }
            LoginEvent.GoToSignUpEvent that = (LoginEvent.GoToSignUpEvent) object;
            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return message.hashCode();
        }

        @Override
        public final String toString() {
            return "GoToSignUp(message=" + message + ")";
        }
    }

    public static final class VerifiedEvent extends LoginEvent {
        /**
         * A single shared instance with no fields; emitting INSTANCE every time keeps identity
         * comparison meaningful.
         */
        public static final LoginEvent.VerifiedEvent INSTANCE = new LoginEvent.VerifiedEvent();
    }

    public static final class UnverifiedEvent extends LoginEvent {
        /**
         * Shared the same way, so a listener can test for it by identity.
         */
        public static final LoginEvent.UnverifiedEvent INSTANCE = new LoginEvent.UnverifiedEvent();
    }
}
