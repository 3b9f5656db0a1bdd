/*
 * Closed set of two states: Hotlines carries loaded MasterData and Error carries an AppError. Both
 * compare and hash by their single field, so two states with equal payloads are equal.
 */
package app.stationdetail;

import androidx.annotation.NonNull;

import app.model.payload.AppError;

import com.bririvik.domain.models.more.MasterData;
import app.model.payload.AppError;
import kotlin.jvm.internal.Intrinsics;


public abstract class MasterDataState {

    public static final class Hotlines extends MasterDataState {
        public final MasterData masterData;
        public Hotlines(@NonNull final MasterData masterData) {
            super();
            // Rejects a null MasterData at construction with Kotlin's standard null-parameter
            // exception, so hashCode never meets null here.
            Intrinsics.checkNotNullParameter(masterData, "masterData");
            this.masterData = masterData;
        }
        @Override
        public boolean equals(@NonNull final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Hotlines)) {
                return false;
            }
            final Hotlines that = (Hotlines)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            return Intrinsics.areEqual(this.masterData, that.masterData);
        }
        @Override
        public int hashCode() {
            return this.masterData.hashCode();
        }
        @Override
        @NonNull
        public String toString() {
            return "Hotlines(masterData=" + this.masterData + ')';
        }
    }

    public static final class Error extends MasterDataState {
        public final AppError error;
        public Error(@NonNull final AppError error) {
            super();
            this.error = error;
        }

        @Override
        public boolean equals(@NonNull final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            final Error that = (Error)other;
            return Intrinsics.areEqual(this.error, that.error);
        }

        @Override
        public int hashCode() {
            // The hash is just the error's own hash code, consistent with equals above.
            return this.error.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Error(error=" + this.error + ')';
        }
    }
}
