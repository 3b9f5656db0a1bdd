/*
 * Result states: Idle, a shared singleton with no data, or Error, which carries an AppError and
 * compares equal by that error.
 */
package passwordsettings;

import app.model.payload.AppError;
import kotlin.jvm.internal.Intrinsics;



public abstract class Result {

    public static final class Error extends Result {
        public final AppError error;

        public Error(AppError bririvikError) {
            this.error = bririvikError;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            // Intrinsics.areEqual handles null, so two Errors that both hold null compare equal.
            if (!Intrinsics.areEqual(this.error, error.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            // Gives text of the form Error(error=X), where X is the error's own toString.
            return new StringBuilder("Error(error=").append(this.error).append(')').toString();
        }
    }

    public static final class Idle extends Result {
        /**
         * There is a single shared instance, so Idle can be checked by identity.
         */
        public static final Idle INSTANCE = new Idle();
    }
}
