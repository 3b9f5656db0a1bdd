// Stand-in under the made-up name the decompiled code uses: hands on to the click flows of
// app/shared/ui/ClicksFlowCoroutine.kt and ThrottleFirstCoroutine.kt.
package viewflow;

import android.view.View;

import app.shared.ui.ClicksFlowCoroutineKt;
import app.shared.ui.ThrottleFirstCoroutineKt;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class ViewFlows {
    private ViewFlows() {
    }

    public static Flow<Unit> clicks(View view) {
        return ClicksFlowCoroutineKt.clicks(view);
    }

    public static <T> Flow<T> throttled(Flow<? extends T> flow, long windowMillis) {
        return ThrottleFirstCoroutineKt.throttleFirst(flow, windowMillis);
    }
}
