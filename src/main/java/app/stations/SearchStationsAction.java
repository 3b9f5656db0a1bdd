/*
 * Defines the actions of the station search screen; ErrorState wraps an AppError and is compared
 * and hashed by it.
 */
package app.stations;

import app.model.payload.AppError;
import kotlin.jvm.internal.Intrinsics;



public abstract class SearchStationsAction {

    public static final class ErrorState extends SearchStationsAction {
        public final AppError error;

        public ErrorState(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorState)) {
                return false;
            }
            // Null-tolerant comparison of the two errors.
            return Intrinsics.areEqual(this.error, ((ErrorState) other).error);
        }

        @Override
        public final int hashCode() {
            // Assumes error is non-null, since the constructor does not check it.
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(error=" + this.error + ")";
        }
    }
}
