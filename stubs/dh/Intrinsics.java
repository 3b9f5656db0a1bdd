// Stand-in under the made-up name the decompiled code uses: hands on to kotlin.jvm.internal.Intrinsics, whose
// members it calls under R8's short names.
package dh;

public final class Intrinsics {
    private Intrinsics() {
    }

    // checkNotNullExpressionValue.
    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // checkNotNullParameter.
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    // throwUninitializedPropertyAccessException.
    public static void m(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
