/*
 * Models the outcome of an authentication attempt as two nested subclasses. Callers tell them
 * apart with instanceof and read the wrapped AppError from Error; Empty holds no state, so its one
 * INSTANCE is enough.
 */
package app.signup;

import app.model.payload.AppError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of an auth attempt: either the shared Empty instance or an Error carrying an AppError.
 */
public abstract class AuthResult {

    public static final class Empty extends AuthResult {

        public static final Empty INSTANCE = new Empty();
    }

    public static final class Error extends AuthResult {
        public final AppError error;

        public Error(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Error)) {
                return false;
            }
            Error error1 = (Error) object;
            // Intrinsics.areEqual is null-safe, so two Errors are equal exactly when their
            // AppErrors are equal or both null.
            return Intrinsics.areEqual(error, error1.error);
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error(error=").append(error).append(')').toString();
        }
    }

}
