/*
 * Set of screen states and one-off events for the email login screen: going to sign-up with a
 * message, an error that blocks registration, a general error, idle and loading. The three
 * variants with a payload compare by their single field, so two events with equal payloads are
 * equal. Idle and Loading carry nothing and are used through shared instances.
 */
package app.login.email;

import app.model.payload.AppError;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoginEvent {

    public static final class GoToSignUpEvent extends LoginEvent {
        public final String message;

        public GoToSignUpEvent(String message) {
            super();
            // message must be non-null, which lets hashCode call message.hashCode() without a
            // check.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GoToSignUpEvent)) {
                return false;
            } else {
                GoToSignUpEvent that = (GoToSignUpEvent) other;
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return new StringBuilder("GoToSignUp(message=").append(this.message).append(')').toString();
        }
    }

    public static final class CannotBeRegisteredEvent extends LoginEvent {
        public final AppError error;

        public CannotBeRegisteredEvent(AppError error) {
            // The error is stored as given, and equality relies on AppError's own equals.
            this.error = error;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CannotBeRegisteredEvent)) {
                return false;
            } else {
                CannotBeRegisteredEvent that = (CannotBeRegisteredEvent) other;
                if (!Intrinsics.areEqual(this.error, that.error)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            // The label here reads CannotBeRegisteredError rather than the class name, so search
            // logs for that label.
            return new StringBuilder("CannotBeRegisteredError(error=").append(this.error).append(')').toString();
        }
    }

    public static final class ErrorEvent extends LoginEvent {
        public final AppError error;

        /**
         * This variant has the same shape as CannotBeRegisteredEvent; only the type and the
         * toString label tell them apart.
         */
        public ErrorEvent(AppError error) {
            this.error = error;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ErrorEvent)) {
                return false;
            } else {
                ErrorEvent that = (ErrorEvent) other;
                if (!Intrinsics.areEqual(this.error, that.error)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            // This event is printed as Error(...), not under its class name.
            return new StringBuilder("Error(error=").append(this.error).append(')').toString();
        }
    }

    public static final class Idle extends LoginEvent {
        /**
         * Idle has no fields and no equals override, so equality is by identity; compare against
         * this shared instance or use instanceof.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends LoginEvent {
        /**
         * Like Idle, Loading is stateless and equal only to itself, so use the shared instance.
         */
        public static final Loading INSTANCE = new Loading();
    }
}
