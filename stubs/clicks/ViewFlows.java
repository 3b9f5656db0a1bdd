// Stand-in under the made-up name the decompiled code uses: hands on to the app's View.clicks() and
// Flow.throttleFirst (app.shared.ui).
package clicks;

import android.view.View;

import app.shared.ui.ClicksFlowCoroutineKt;
import app.shared.ui.ThrottleFirstCoroutineKt;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.i0_2;

public final class ViewFlows {
    private ViewFlows() {
    }

    public static Flow<Unit> clicks(View view) {
        return ClicksFlowCoroutineKt.clicks(view);
    }

    // The window the other sign-up and sign-in screens throttle their submit buttons with.
    public static <T> i0_2<T> throttle(Flow<T> flow) {
        return i0_2.of(ThrottleFirstCoroutineKt.throttleFirst(flow, 500L));
    }
}
