/*
 * Set of login outcomes: two stateless singletons and three variants that carry an error or a
 * message. Equality, hashing and text form of those three are based on that payload.
 */
package app.login.ui;

import kotlin.jvm.internal.Intrinsics;

import app.model.payload.AppError;

public abstract class LoginResult2 {

    /**
     * Idle and Success hold no data and keep Object's equals, so compare them by identity with
     * INSTANCE; a separately constructed one would not equal it.
     */
    public static final class Idle extends LoginResult2 {
        public static final LoginResult2.Idle INSTANCE = new LoginResult2.Idle();
    }

    public static final class Success extends LoginResult2 {
        public static final LoginResult2.Success INSTANCE = new LoginResult2.Success();
    }

    public static final class Error extends LoginResult2 {
        /**
         * May be null for equals, which compares without null risk, but hashCode calls
         * error.hashCode() directly and so needs it non-null.
         */
        public final AppError error;

        public Error(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            // The same reference returns true at once. Other types are unequal, including other
            // variants with an equal payload.
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginResult2.Error)) {
                return false;
            }
            LoginResult2.Error other = (LoginResult2.Error) o;
            if (!Intrinsics.areEqual(error, other.error)) {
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
            // For example, an error that prints as E gives Error(error=E).
            return new StringBuilder("Error(error=").append(error).append(')').toString();
        }
    }

    public static final class GoToSignUp extends LoginResult2 {
        /**
         * Compared null-safely in equals; hashCode needs it non-null.
         */
        public final String message;

        public GoToSignUp(String message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginResult2.GoToSignUp)) {
                return false;
            }
            LoginResult2.GoToSignUp other = (LoginResult2.GoToSignUp) o;
            if (!Intrinsics.areEqual(message, other.message)) {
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
            return new StringBuilder("GoToSignUp(message=").append(message).append(')').toString();
        }
    }

    public static final class CannotBeRegisteredError extends LoginResult2 {
        /**
         * Same rules as Error: null-safe equals and a non-null error for hashCode. An Error and a
         * CannotBeRegisteredError holding the same error are still unequal.
         */
        public final AppError error;

        public CannotBeRegisteredError(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoginResult2.CannotBeRegisteredError)) {
                return false;
            }
            LoginResult2.CannotBeRegisteredError other = (LoginResult2.CannotBeRegisteredError) o;
            if (!Intrinsics.areEqual(error, other.error)) {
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
            // Same output shape as the other variants, with this variant's name as the prefix.
            return new StringBuilder("CannotBeRegisteredError(error=").append(error).append(')').toString();
        }
    }
}
