/*
 * Coroutine body run from the fragment's UI setup. It reads the card number currently in the input
 * field and launches the account check for it. It returns at once without waiting for that check
 * to finish.
 */
package app.aldanex;

import com.bririvik.android.feature.login.aldaNex.AldaNexFragment;
import com.bririvik.android.feature.login.aldaNex.AldaNexViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.bririvik.android.feature.login.aldaNex.AldaNexFragment$initUI$2", f = "AldaNexFragment.kt", l = {}, m = "invokeSuspend")
public final class InitUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AldaNexFragment fragment;

    public InitUiCoroutine(AldaNexFragment fragment, Continuation<? super InitUiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if this body was resumed with a failure; otherwise the incoming result is not
        // used.
        ResultKt.throwOnFailure($result);
        AldaNexViewModel viewModel = fragment.getViewModel();
        // The value is read once, at launch, so later edits to the field do not change what the
        // check receives.
        String cardNumber = String.valueOf(fragment.getBinding().cardNumberInput.getText());
        // Runs the account check in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckAccountCoroutine(viewModel, cardNumber, null));
        // Returns before the launched check completes.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call builds a new instance bound to the same fragment, so separate runs share no
        // state.
        return (Continuation<Unit>) (Continuation) new InitUiCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs create and then invokeSuspend with Unit, because the body takes no input of its
        // own.
        return ((InitUiCoroutine) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
