// Stand-in under the R8 name the decompiled code uses for kotlinx.coroutines' callbackFlow builder
// (CallbackFlowBuilder, private in the library): FlowKt.callbackFlow of the block, on the given context and
// buffer.
package kotlinx.coroutines.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

public final class b_2<T> implements Flow<T> {
    private final Flow<T> flow;

    public b_2(Function2<? super ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block,
            CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        Flow<T> built = FlowKt.callbackFlow(block);
        // An empty context leaves the flow where it is collected, as the builder's default does.
        boolean hasElements = context.fold(false, (found, element) -> true);
        if (hasElements) {
            built = FlowKt.flowOn(built, context);
        }
        this.flow = FlowKt.buffer(built, capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
