package app.callbacks;

import android.os.Bundle;
import com.bririvik.android.feature.game.ScratchCardDetailFragment;
import com.bririvik.android.feature.game.ScratchCardDetailViewModel;
import core.EmptyResult;
import coroutines.CoroutineLauncher;
import functions.Function2;
import reflect.DelegatedProperty;
import runtime.Intrinsics;
import runtime.Lambda;
import viewmodel.ViewBindings;

/**
 * Fragment result listener that reloads the scratch-card details when a scratch-game request
 * result arrives.
 */
public final class ScratchGameRequestListener extends Lambda implements Function2 {
        public final ScratchCardDetailFragment fragment;

        public ScratchGameRequestListener(ScratchCardDetailFragment scratchCardDetailFragment) {
            super(2);
            this.fragment = scratchCardDetailFragment;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            String str = (String) obj;
            Bundle bundle = (Bundle) obj2;
            Intrinsics.checkNotNullParameter(str, "key");
            Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
            // Results under any other key are ignored; only this exact key triggers a reload.
            if (Intrinsics.areEqual(str, "BRIRIVIK_SCRATCH_GAME_REQ")) {
                DelegatedProperty<Object>[] properties = ScratchCardDetailFragment.bindingProperties;
                ScratchCardDetailViewModel viewModel = this.fragment.getViewModel();
                // Runs in the view model's scope, so the load is cancelled when the view model is
                // cleared.
                CoroutineLauncher.launch(ViewBindings.viewModelScope(viewModel), null, 0, new FetchDetailsCoroutine(viewModel, null), 3);
            }
            return EmptyResult.INSTANCE;
        }
    }
