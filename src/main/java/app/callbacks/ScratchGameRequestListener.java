/*
 * A two-argument callback that takes a request key and a Bundle. When the key equals
 * "BRIRIVIK_SCRATCH_GAME_REQ", it launches FetchDetailsCoroutine in the detail view model's scope.
 * The Bundle is checked for null but its contents are never read.
 */
package app.callbacks;

import android.os.Bundle;
import com.bririvik.android.feature.game.ScratchCardDetailFragment;
import com.bririvik.android.feature.game.ScratchCardDetailViewModel;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;

public final class ScratchGameRequestListener extends Lambda implements Function2 {
        public final ScratchCardDetailFragment fragment;

        public ScratchGameRequestListener(ScratchCardDetailFragment scratchCardDetailFragment) {
            // The arity passed to Lambda is 2, which matches the key and Bundle arguments of
            // Function2.
            super(2);
            this.fragment = scratchCardDetailFragment;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            String str = (String) obj;
            Bundle bundle = (Bundle) obj2;
            Intrinsics.checkNotNullParameter(str, "key");
            Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
            // Any other key is ignored, and the call still returns Unit.
            if (Intrinsics.areEqual(str, "BRIRIVIK_SCRATCH_GAME_REQ")) {
                ScratchCardDetailViewModel viewModel = this.fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDetailsCoroutine(viewModel, null));
            }
            return Unit.INSTANCE;
        }
    }
