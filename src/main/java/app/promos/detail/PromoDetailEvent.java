/*
 * Closed set of two events for the promotion detail screen: a loaded PromotionDetail or an
 * AppError. Each event is a value object, and equals, hashCode and toString cover only the wrapped
 * field.
 */
package app.promos.detail;

import app.model.payload.AppError;

import com.bririvik.domain.models.promotion.PromotionDetail;
import kotlin.jvm.internal.Intrinsics;


public abstract class PromoDetailEvent {

    /**
     * Holds a loaded detail. ShareClickListener reads its code to build the share link.
     */
    public static final class DetailEvent extends PromoDetailEvent {
        public final PromotionDetail promoDetail;

        public DetailEvent(PromotionDetail promoDetail) {
            this.promoDetail = promoDetail;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DetailEvent)) {
                return false;
            }
            DetailEvent detailEvent = (DetailEvent) obj;
            // Two DetailEvents are equal when areEqual finds their details equal.
            return Intrinsics.areEqual(this.promoDetail, detailEvent.promoDetail);
        }

        @Override
        public final int hashCode() {
            // The hash depends only on the wrapped detail, which keeps it consistent with equals.
            return this.promoDetail.hashCode();
        }

        @Override
        public final String toString() {
            return "Detail(promoDetail=" + this.promoDetail + ')';
        }
    }

    /**
     * Wraps a failure as an AppError for the screen to handle.
     */
    public static final class ErrorEvent extends PromoDetailEvent {
        public final AppError error;

        public ErrorEvent(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorEvent)) {
                return false;
            }
            ErrorEvent errorEvent = (ErrorEvent) obj;
            // Compared by error value only, so two separately created events with equal errors are
            // equal.
            return Intrinsics.areEqual(this.error, errorEvent.error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error(error=").append(this.error).append(')').toString();
        }
    }

}
