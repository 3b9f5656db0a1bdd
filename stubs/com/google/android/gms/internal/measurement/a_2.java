// Stand-in under the made-up name the decompiled code uses: R8's outlined string join (text followed by a value),
// kept so DataBinderMapperImpl's messages stay as written.
package com.google.android.gms.internal.measurement;

public final class a_2 {
    private a_2() {
    }

    public static String b(String text, Object value) {
        return text + value;
    }
}
