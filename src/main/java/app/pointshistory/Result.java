/*
 * Models an operation result. Its Error case wraps an AppError and takes its equality, hash and
 * text from that value.
 */
package app.pointshistory;

import app.model.payload.AppError;
import kotlin.jvm.internal.Intrinsics;


public abstract class Result {

    public static final class Error extends Result {
        public final AppError error;

        public Error(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(other instanceof Error)) {
                return false;
            }

            Error o = (Error) other;
            return Intrinsics.areEqual(this.error, o.error);
        }

        @Override
        public final int hashCode() {
            // hashCode needs a non-null error, whereas equals accepts a null error through
            // Intrinsics.areEqual.
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(error=" + this.error + ")";
        }
    }
}
