/*
 * Suspending handler that submits the torlaVan form. It copies the card number and the chosen
 * identity field from the fragment's view binding into the view model. It then launches
 * SubmitLambda on the view model's scope and returns without waiting for it.
 * hasSecondaryIdentifier is fixed at construction and carried into each copy made by create; it
 * picks which field supplies the identity number.
 */
package app.torlavan;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.bririvik.android.feature.login.torlaVan.TorlaVanFragment;
import com.bririvik.android.feature.login.torlaVan.TorlaVanViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.bririvik.android.feature.login.torlaVan.TorlaVanFragment$initUI$3", f = "TorlaVanFragment.kt", l = {}, m = "invokeSuspend")
public final class InitUiContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TorlaVanFragment fragment;
    public final boolean hasSecondaryIdentifier;

    public InitUiContinuation(TorlaVanFragment torlaVanFragment, boolean z, Continuation<? super InitUiContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = torlaVanFragment;
        this.hasSecondaryIdentifier = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The incoming value is ignored; each run gets a new instance carrying the same fragment
        // and flag.
        return (Continuation<Unit>) (Continuation) new InitUiContinuation(this.fragment, this.hasSecondaryIdentifier, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object create = create((Unit) obj, (Continuation) obj2);
        return ((InitUiContinuation) create).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TorlaVanFragment torlaVanFragment = this.fragment;
        boolean z = this.hasSecondaryIdentifier;
        TorlaVanViewModel viewModel = torlaVanFragment.getViewModel();
        // String.valueOf turns a null text into the string "null" rather than an empty string.
        viewModel.setCardNumber(String.valueOf(torlaVanFragment.getBinding().cardNumberInput.getText()));
        // With a secondary identifier the IC row is hidden and the identity number is the locked
        // existing-id field; else it is typed in the IC row. The other field is ignored.
        viewModel.setIdentityNumber(z ? String.valueOf(torlaVanFragment.getBinding().etExistingId.getText()) : String.valueOf(torlaVanFragment.getBinding().etIcNumber.getText()));
        // Submit on the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitLambda(viewModel, null));
        // Returns right after the launch. The submit runs on its own in the view model's scope, so
        // this handler finishing says nothing about the submit's outcome.
        return Unit.INSTANCE;
    }
}
