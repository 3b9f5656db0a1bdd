/*
 * Events sent from the voucher history view model to its fragment; SimpleInfoFragment shows an
 * ErrorEvent's AppError title and message in a dialog.
 */
package voucher.history;

import app.model.payload.AppError;
import kotlin.jvm.internal.Intrinsics;



public abstract class VoucherHistoryEvent {

    public static final class ErrorEvent extends VoucherHistoryEvent {

        public final AppError error;

        public ErrorEvent(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VoucherHistoryEvent.ErrorEvent)) {
                return false;
            }
            VoucherHistoryEvent.ErrorEvent other = (VoucherHistoryEvent.ErrorEvent) o;
            // areEqual treats two null errors as equal.
            if (!Intrinsics.areEqual(error, other.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Throws a NullPointerException if error is null, although equals accepts a null
            // error.
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(error=" + error + ')';
        }
    }
}
