// Stand-in under the made-up name the decompiled code uses: kotlin.jvm.functions.Function0.
package ch;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
