// Stand-in under the made-up name the decompiled code uses: hands on to kotlin.jvm.internal.Lambda.
package dh;

import kotlin.jvm.internal.Lambda;

public abstract class l_2<R> extends Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
