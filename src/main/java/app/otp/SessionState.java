/*
 * Models a timed session that is either active with a remaining time or expired. Active compares
 * and hashes by its time value, while Expired is one shared instance compared by identity.
 */
package app.otp;

public abstract class SessionState {

    public static final class Active extends SessionState {

        public final long timeLeft;

        public Active(long timeLeft) {
            this.timeLeft = timeLeft;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SessionState.Active)) return false;
            SessionState.Active other = (SessionState.Active) obj;
            return this.timeLeft == other.timeLeft;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode folds the 64-bit value into an int by xoring its upper and lower
            // halves.
            return Long.hashCode(this.timeLeft);
        }

        @Override
        public final String toString() {
            return "Active(timeLeft=" + this.timeLeft + ")";
        }
    }

    public static final class Expired extends SessionState {

        public static final SessionState.Expired INSTANCE = new SessionState.Expired();
    }
}
