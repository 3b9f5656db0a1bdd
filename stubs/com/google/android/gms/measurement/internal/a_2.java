// Stand-in under the made-up name the decompiled code uses (R8 put it in a Play services package): R8's null
// check for an unboxed enum parameter, where 0 stands for null and an enum value for its ordinal + 1.
package com.google.android.gms.measurement.internal;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static void d(int unboxedEnum, String paramName) {
        if (unboxedEnum == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }
}
