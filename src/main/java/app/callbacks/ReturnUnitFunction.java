/*
 * A zero-argument function object that does nothing and returns Unit. The shared INSTANCE can be
 * passed wherever a no-op callback is required, without allocating a new one.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ReturnUnitFunction extends Lambda implements Function0 {
        public static final ReturnUnitFunction INSTANCE = new ReturnUnitFunction();

        public ReturnUnitFunction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }
