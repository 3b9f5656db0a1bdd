// Stand-in under the made-up name the decompiled code uses: hands on to threetenbp's
// org.threeten.bp.jdk8.Jdk8Methods.requireNonNull.
package checks;

import org.threeten.bp.jdk8.Jdk8Methods;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T requireNonNull(T value, String parameterName) {
        return Jdk8Methods.requireNonNull(value, parameterName);
    }
}
