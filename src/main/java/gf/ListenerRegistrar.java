package gf;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Hands the stored listener to the given player's e, then returns Unit.INSTANCE.
 */
public final class ListenerRegistrar extends Lambda implements Function1 {
    public final df.c_2 listener;

    @Override
    public final Object f(Object obj) {
        cf.e player = (cf.e) obj;
        Intrinsics.checkNotNullParameter(player, "it");
        player.e(this.listener);
        return Unit.INSTANCE;
    }

    public ListenerRegistrar(df.c_2 listener) {
        super(1);
        this.listener = listener;
    }

}
