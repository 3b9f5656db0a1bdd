/*
 * Coroutine body that runs after account deletion finishes. When the captured flag says it
 * succeeded, it pushes the Idle state to the More screen's view model; otherwise it does nothing.
 * AccountDeletionResultHandler builds it and launches it.
 */
package app.more.jobs;

import com.bririvik.android.feature.more.MoreViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

/* compiled from: MoreViewModel.kt */
@DebugMetadata(c = "com.bririvik.android.feature.more.MoreViewModel$onAccountDeletionComplete$1", f = "MoreViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccountDeletionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Read once in invokeSuspend; false leads to no state being emitted.
    public final boolean $success;
    public final MoreViewModel viewModel;

    public AccountDeletionCoroutine(boolean z, MoreViewModel moreViewModel, Continuation<? super AccountDeletionCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.$success = z;
        this.viewModel = moreViewModel;
    }

    // Each start gets a fresh instance with the same flag and view model, so the launched copy
    // never shares resume state with this one.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AccountDeletionCoroutine(this.$success, this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AccountDeletionCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is emitted.
        ResultKt.throwOnFailure($result);
        if (this.$success) {
            MoreUiState.Idle idle = MoreUiState.Idle.INSTANCE;
            this.viewModel.emitEvent(idle);
        }
        return Unit.INSTANCE;
    }
}
