/*
 * Outcome of an Initializer run: either a shared Success singleton or a Failure holding the thrown
 * exception. Failure compares its exception with Objects.equals, and Exception does not override
 * equals, so two failures are equal only when they wrap the same exception instance.
 */
package app.initializers;

import java.util.Objects;

public interface InitResult {
    final class Success implements InitResult {
        public static final InitResult.Success INSTANCE = new InitResult.Success();
    }

    final class Failure implements InitResult {
        /**
         * Declared as Throwable, but the constructor only ever sets it from an Exception.
         */
        public final Throwable exception;

        public Failure(Exception exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InitResult.Failure)) {
                return false;
            }
            InitResult.Failure other = (InitResult.Failure) o;
            return Objects.equals(exception, other.exception);
        }

        @Override
        public final int hashCode() {
            // Uses the exception's identity-based hash, which stays consistent with equals above.
            return exception.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(exception=" + exception + ")";
        }
    }
}
