// Stand-in under the R8 name the decompiled code uses for kotlinx.coroutines' onEach flow: the upstream flow
// with the action run on each value before it is passed on (FlowKt.onEach).
package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class c0_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public c0_2(Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action, Flow<? extends T> upstream) {
        this.flow = FlowKt.onEach((Flow<T>) upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
