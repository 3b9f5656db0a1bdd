/*
 * One-argument function that casts its argument to cf.e, passes the stored df.c_2 listener to its
 * e method and returns o_2.a.
 */
package gf;

import rg.o_2;

public final class ListenerRegistrar extends kotlin.jvm.internal.Lambda implements ch.l_2 {
    public final df.c_2 listener;

    @Override
    public final Object f(Object obj) {
        cf.e player = (cf.e) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "it");
        player.e(this.listener);
        return o_2.a;
    }

    public ListenerRegistrar(df.c_2 listener) {
        super(1);
        this.listener = listener;
    }

}
