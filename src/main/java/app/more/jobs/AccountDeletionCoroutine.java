package app.more.jobs;

import com.bririvik.android.feature.more.MoreViewModel;

import concurrent.CoroutineScope;

import continuation.Continuation2;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

import lang.EmptyResult;

import results.ResultKt;

/* compiled from: MoreViewModel.kt */
@DebugMetadata(c = "com.bririvik.android.feature.more.MoreViewModel$onAccountDeletionComplete$1", f = "MoreViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccountDeletionCoroutine extends SuspendLambda implements Function2 {
    // Emits Idle only when the deletion succeeded; a failure emits nothing.
    public final boolean $success;
    public final MoreViewModel viewModel;

    public AccountDeletionCoroutine(boolean z, MoreViewModel moreViewModel, Continuation2<? super AccountDeletionCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.$success = z;
        this.viewModel = moreViewModel;
    }

    @Override
    public final Continuation2<EmptyResult> create(Object value, Continuation2<?> completion) {
        return (Continuation2<EmptyResult>) (Continuation2) new AccountDeletionCoroutine(this.$success, this.viewModel, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AccountDeletionCoroutine) (Object) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(EmptyResult.instance);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure before reading the flag.
        ResultKt.throwOnFailure($result);
        if (this.$success) {
            MoreUiState.Idle idle = MoreUiState.Idle.INSTANCE;
            this.viewModel.emitEvent(idle);
        }
        return EmptyResult.instance;
    }
}
