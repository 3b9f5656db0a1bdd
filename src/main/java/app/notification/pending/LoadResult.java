/*
 * Result of a load: either an Error carrying an AppError, or the single shared Loading state.
 */
package app.notification.pending;

import kotlin.jvm.internal.Intrinsics;
import app.model.payload.AppError;

public abstract class LoadResult {

    public static final class Error extends LoadResult {
        public final AppError error;

        public Error(AppError error) {
            this.error = error;
        }

        /**
         * Two Error values are equal when their errors are equal by areEqual, which also treats
         * two nulls as equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Error) {
                    return Intrinsics.areEqual(this.error, ((Error) obj).error);
                }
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
            return "Error(error=" + this.error + ')';
        }
    }

    public static final class Loading extends LoadResult {
        /**
         * Single shared instance; since Loading defines no equals, compare it by identity.
         */
        public static final Loading INSTANCE = new Loading();
    }
}
