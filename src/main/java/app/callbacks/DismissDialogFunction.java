/*
 * A zero-argument function object that dismisses the scratch game dialog it was built with, then
 * returns Unit.
 */
package app.callbacks;

import com.bririvik.android.feature.game.ScratchGameDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissDialogFunction extends Lambda implements Function0 {
        public final ScratchGameDialogFragment fragment;

        public DismissDialogFunction(ScratchGameDialogFragment scratchGameDialogFragment) {
            // The arity passed to Lambda is 0, which matches Function0's no-argument invoke.
            super(0);
            this.fragment = scratchGameDialogFragment;
        }

        @Override
        public final Object invoke() {
            this.fragment.dismiss();
            return Unit.INSTANCE;
        }
    }
