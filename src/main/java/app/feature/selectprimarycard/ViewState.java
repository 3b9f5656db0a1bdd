/*
 * Event types for the card-selection screen: Idle is a data-free singleton, and Error wraps an
 * AppError and compares by value.
 */
package app.feature.selectprimarycard;

import androidx.annotation.NonNull;

import app.model.payload.AppError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Events of the SelectPrimaryCardFragment.
 */
public abstract class ViewState{

    /** Emitted once the profile has been refreshed. */
    public final static class Idle extends ViewState {

        /**
         * Idle holds no data, so emitters share this one instance.
         */
        public final static Idle instance = new Idle();

        public Idle() {
        }
    }

    /** Carries an error. */
    public static final class Error extends ViewState {

        public final AppError error;

        public Error(@NonNull AppError error) {
            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Error)) return false;
            Error o = (Error) other;
            // Two Error events are equal when their AppError values are equal under areEqual.
            if (!Intrinsics.areEqual(error, o.error)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The hash comes only from the error, which keeps it consistent with equals.
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + error + ')';
        }
    }
}
