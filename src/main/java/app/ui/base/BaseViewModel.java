package app.ui.base;

import ai.u_2;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.x;

import ch.p;

import app.livedata.Event;

import rg.o_2;

/**
 * Each event is published wrapped in an Event; loading is never set in this class.
 */
public abstract class BaseViewModel<E> extends g0_2 {
    public final x<Event<E>> events = new x<>();
    public final x<Boolean> loading = new x<>();

    /**
     * The event is published from a coroutine started in the scope obtained for this view model,
     * not in the caller.
     */
    public final void emitEvent(E event) {
        // Coroutine body that publishes the event
        final class EmitEventBlock extends wg.h_2 implements p {
            public EmitEventBlock(ug.d_2<?> completion) {
                super(2, (ug.d_2) completion);
            }

            @Override
            public final ug.d_2<o_2> create(Object value, ug.d_2<?> completion) {
                return (ug.d_2<o_2>) (ug.d_2) new EmitEventBlock(completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((EmitEventBlock) (Object) create(scope, (ug.d_2) completion)).invokeSuspend(o_2.a);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                bf.a_2.u0(result);
                // Each call wraps the event in a new Event, so the same event value emitted twice
                // gives two separate Events.
                BaseViewModel.this.events.k(new Event<>(event));
                return o_2.a;
            }
        }
        mj.f_2.h(u_2.t(this), null, 0, new EmitEventBlock(null), 3);
    }
}
