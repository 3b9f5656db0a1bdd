/*
 * Base type for the stations screen's states. Error carries an AppError and uses value semantics:
 * two Errors are equal when their errors are equal, the hash is the error's hash, and toString
 * prints the error.
 */
package stations;

import app.model.payload.AppError;
import kotlin.jvm.internal.Intrinsics;


import app.model.payload.AppError;

public abstract class StationsState {

    public static final class Error extends StationsState {
        public final AppError error;

        public Error(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            // Only another Error can be equal. Other StationsState subclasses never match.
            if (!(other instanceof Error)) {
                return false;
            }

            Error error1 = (Error) other;
            if (!Intrinsics.areEqual(error, error1.error)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Follows equals, so equal errors produce equal hashes.
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(error=" + error + ')';
        }
    }
}
