/*
 * Continuation object for the view model's suspending torlaVan call. Each resume records the
 * outcome in result, marks label and re-enters torlaVan with this same object, so model and label
 * persist across suspensions.
 */
package app.torlavan;

import com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel", f = "TorlaVanViewModel.kt", l = {41}, m = "torlaVan")
public final class TorlaVanContinuation extends ContinuationImpl {
    public final TorlaVanViewModel viewModel;

    public TorlaVanViewModel model;
    public Object result;
    public int label;

    public TorlaVanContinuation(TorlaVanViewModel torlaVanViewModel, Continuation<? super TorlaVanContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = torlaVanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result keeps whatever the resume delivered, a value or a failure, for the re-entered
        // call.
        this.result = obj;
        // The sign bit tells torlaVan that it is resuming, not being called fresh.
        this.label |= Integer.MIN_VALUE;
        return viewModel.torlaVan(this);
    }
}
