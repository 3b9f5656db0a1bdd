/*
 * Turns an ApiError into an error event on the torlaVan view model. It clears the loading flag,
 * maps the error using the view model's language, and emits the result wrapped in
 * ViewState.ErrorState.
 */
package app.torlavan;

import errors.ApiError;

import com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardCheckResultHandler extends Lambda implements Function1 {
    public final TorlaVanViewModel viewModel;

    public CardCheckResultHandler(TorlaVanViewModel torlaVanViewModel) {
        super(1);
        this.viewModel = torlaVanViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiError apiError = (ApiError) obj;
        // A null argument fails here before loading is touched, so loading keeps its current
        // value.
        Intrinsics.checkNotNullParameter(apiError, "it");
        TorlaVanViewModel torlaVanViewModel = this.viewModel;
        torlaVanViewModel.getLoading().setValue(Boolean.FALSE);
        torlaVanViewModel.emitEvent(new ViewState.ErrorState(torlaVanViewModel.errorMapper.toBririvikError(apiError, torlaVanViewModel.getLanguage())));
        return Unit.INSTANCE;
    }
}
