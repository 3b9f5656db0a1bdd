/*
 * Screen states emitted by the torlaVan view model: Idle is a shared singleton, and ErrorState
 * wraps a mapped AppError.
 */
package app.torlavan;

import app.model.payload.AppError;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewState {

    /**
     * Idle has no fields and compares by identity, so callers should use INSTANCE.
     */
    public final static class Idle extends ViewState {
        public static final Idle INSTANCE = new Idle();
    }

    public final static class ErrorState extends ViewState {
        public final AppError error;

        public ErrorState(AppError bririvikError) {
            this.error = bririvikError;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error(error=").append(this.error).append(')').toString();
        }

        @Override
        public final int hashCode() {
            // Equality and hashing depend only on error, so two ErrorStates wrapping equal errors
            // compare equal.
            return this.error.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, ((ErrorState) obj).error)) {
                return false;
            }
            return true;
        }
    }
}
