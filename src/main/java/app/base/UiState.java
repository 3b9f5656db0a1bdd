/*
 * States a screen can be in. ErrorState carries an AppError, while LoadingState and ProfileUpdated
 * hold no data and expose a single INSTANCE each. Those two keep Object's equals, so they match
 * only the very same object.
 */
package app.base;

import app.model.payload.AppError;

import kotlin.jvm.internal.Intrinsics;

public abstract class UiState {

    public static final class ErrorState extends UiState {
        public final AppError error;

        public ErrorState(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ErrorState)) return false;

            ErrorState that = (ErrorState) o;

            // areEqual is null-safe, so two ErrorStates holding equal errors, or both holding
            // null, compare equal.
            return Intrinsics.areEqual(error, that.error);
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            // Prints the prefix "Error(" rather than the class name.
            return "Error(error=" + error + ')';
        }
    }

    public static final class LoadingState extends UiState {
        public static final LoadingState INSTANCE = new LoadingState();
    }

    /** The server saved the profile. */
    public static final class ProfileUpdated extends UiState {
        public static final ProfileUpdated INSTANCE = new ProfileUpdated();
    }
}
