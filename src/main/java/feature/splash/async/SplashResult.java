/*
 * Closed set of splash outcomes: idle, done or error. Idle and done are single shared instances
 * compared by identity. The error case carries no data, so its equals, hashCode and toString
 * depend only on the type.
 */
package feature.splash.async;

import kotlin.jvm.internal.Intrinsics;

public abstract class SplashResult {

    public static final class IdleState extends SplashResult {
        /**
         * Shared instance; there is no equals override, so comparisons with it are by identity.
         */
        public static final SplashResult.IdleState INSTANCE = new SplashResult.IdleState();
    }

    public static final class DoneState extends SplashResult {
        public static final SplashResult.DoneState INSTANCE = new SplashResult.DoneState();
    }

    public static final class ErrorState extends SplashResult {
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SplashResult.ErrorState)) {
                return false;
            }
            // The comparison is of two null constants, so any other ErrorState that reaches this
            // point is reported equal.
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // All error states are equal, so they share the same hash code.
            return 0;
        }

        @Override
        public final String toString() {
            // The text reports a null error because this case holds no error value.
            return "Error(error=null)";
        }
    }
}
