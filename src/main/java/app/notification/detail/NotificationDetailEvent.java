/*
 * Events the notification detail screen reacts to. ErrorEvent carries an AppError, and
 * NotificationOpened carries the loaded NotificationDetail. Each subclass compares and hashes by
 * its single field, so two events with equal payloads are equal and share a hash code. Their
 * toString labels are "Error(...)" and "Detail(...)", not the class names.
 */
package app.notification.detail;

import com.bririvik.domain.models.notification.NotificationDetail;


import app.model.payload.AppError;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationDetailEvent {

    public static final class ErrorEvent extends NotificationDetailEvent {
        public final AppError error;

        public ErrorEvent(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test also returns false for null, and for a NotificationOpened with a
            // similar payload.
            if (!(o instanceof NotificationDetailEvent.ErrorEvent)) {
                return false;
            }
            NotificationDetailEvent.ErrorEvent other = (NotificationDetailEvent.ErrorEvent) o;
            if (!Intrinsics.areEqual(error, other.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Built from the one field equals compares, which keeps hashCode consistent with
            // equals.
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Error(error=").append(error).append(')').toString();
        }
    }

    public static final class NotificationOpened extends NotificationDetailEvent {
        public final NotificationDetail notificationDetail;

        public NotificationOpened(NotificationDetail notificationDetail) {
            this.notificationDetail = notificationDetail;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NotificationDetailEvent.NotificationOpened)) {
                return false;
            }
            NotificationDetailEvent.NotificationOpened other = (NotificationDetailEvent.NotificationOpened) o;
            if (!Intrinsics.areEqual(notificationDetail, other.notificationDetail)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to the payload, so the hash follows NotificationDetail's own equals and
            // hashCode.
            return notificationDetail.hashCode();
        }

        @Override
        public final String toString() {
            return "Detail(notificationDetail=" + notificationDetail + ")";
        }
    }
}
