// Stand-in under the made-up name the decompiled code uses: hands on to kotlinx.coroutines.flow.FlowKt.
package flows;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.f_2;

public final class ResultKt {
    private ResultKt() {
    }

    // Values that come faster than the timeout are dropped but the last (FlowKt.debounce).
    public static <T> f_2<T> debounce(Flow<? extends T> flow, long timeoutMillis) {
        Flow<T> debounced = FlowKt.debounce((Flow<T>) flow, timeoutMillis);
        return (collector, continuation) -> debounced.collect(collector, continuation);
    }

    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
