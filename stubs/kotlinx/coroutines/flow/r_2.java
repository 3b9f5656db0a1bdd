// Stand-in under the R8 name the decompiled code uses for kotlinx.coroutines' onStart flow: the upstream flow
// with the action run before its first value (FlowKt.onStart).
package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class r_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public r_2(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> action,
            Flow<? extends T> upstream) {
        this.flow = FlowKt.onStart((Flow<T>) upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
