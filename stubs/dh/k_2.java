// Stand-in under the made-up name the decompiled code uses: hands on to kotlin.jvm.internal.Intrinsics.
package dh;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    private k_2() {
    }

    // Intrinsics.checkNotNullParameter.
    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
