/*
 * Continuation object for the view model's card-check suspension. When resumed, it stores the
 * incoming result, flags the label and hands itself back to the view model so the call can
 * continue from its saved step.
 */
package app.torlavan;

import com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel", f = "TorlaVanViewModel.kt", l = {59, 60}, m = "checkCardNumber")
public final class CheckCardNumberContinuation extends ContinuationImpl {
    public TorlaVanViewModel model;
    public Object result;
    public final TorlaVanViewModel viewModel;
    public int label;

    public CheckCardNumberContinuation(TorlaVanViewModel torlaVanViewModel, Continuation<? super CheckCardNumberContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = torlaVanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing keeps the low bits, so a label of 1 becomes 0x80000001: the step number survives
        // under the sign flag.
        this.label |= Integer.MIN_VALUE;
        // The view model checks the card number in torlaVan.
        return viewModel.torlaVan(this);
    }
}
