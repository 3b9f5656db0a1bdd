/*
 * Result type for a view; its one subtype here, Error, wraps an AppError and gets value equality
 * from it.
 */
package app.callbacks;

import app.model.payload.AppError;
import kotlin.jvm.internal.Intrinsics;


public abstract class ViewResult {

    /**
     * Two Error results are equal when their errors are equal, and hashCode follows the error's,
     * so equal errors collapse in sets and map keys.
     */
    public static final class Error extends ViewResult {

        public final AppError error;

        public Error(AppError bririvikError) {
            this.error = bririvikError;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, ((Error) obj).error)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.error.hashCode();
        }

        public final String toString() {
            return new StringBuilder("Error(error=").append(this.error).append(')').toString();
        }
    }
}
