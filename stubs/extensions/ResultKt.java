// Stand-in under the made-up name the decompiled code uses: hands on to kotlinx.coroutines.flow.FlowKt.
package extensions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ResultKt {
    private ResultKt() {
    }

    // Collects the flow in the scope (FlowKt.launchIn).
    public static <T> Job T(Flow<? extends T> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
