/*
 * Result type with two forms: Empty, kept as a shared singleton, and Error, which holds no value.
 */
package app.account;

public abstract class ToggleResult {
    public static final class Empty extends ToggleResult {
        public static final ToggleResult.Empty INSTANCE = new ToggleResult.Empty();
    }

    public static final class Error extends ToggleResult {
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any Error equals any other Error, which matches the constant hashCode of 0 below and
            // keeps hash-based collections consistent.
            return o instanceof ToggleResult.Error;
        }

        @Override
        public final int hashCode() {
            // the error value is always null here
            return 0;
        }

        @Override
        public final String toString() {
            return "Error(error=null)";
        }
    }
}
