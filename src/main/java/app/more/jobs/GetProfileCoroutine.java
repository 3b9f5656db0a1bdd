package app.more.jobs;

import com.bririvik.android.feature.more.MoreViewModel;
import com.bririvik.domain.models.auth.UserProfile;

import concurrent.CoroutineScope;

import continuation.Continuation2;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

import lang.EmptyResult;

import results.ResultKt;

/* compiled from: MoreViewModel.kt */
@DebugMetadata(c = "com.bririvik.android.feature.more.MoreViewModel$getProfile$1", f = "MoreViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetProfileCoroutine extends SuspendLambda implements Function2 {
    // Reads the stored profile and emits Profile when one is present, or Empty when there is none.
    public final MoreViewModel viewModel;

    public GetProfileCoroutine(MoreViewModel moreViewModel, Continuation2<? super GetProfileCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.viewModel = moreViewModel;
    }

    @Override
    public final Continuation2<EmptyResult> create(Object value, Continuation2<?> completion) {
        return (Continuation2<EmptyResult>) (Continuation2) new GetProfileCoroutine(this.viewModel, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetProfileCoroutine) (Object) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(EmptyResult.instance);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed result before any state is emitted.
        ResultKt.throwOnFailure($result);
        MoreViewModel moreViewModel = this.viewModel;
        UserProfile userProfile = moreViewModel.preferenceStorage.getUserProfile();
        // Null means no profile has been stored, which leads to the Empty state.
        if (userProfile != null) {
            MoreUiState.Profile profile = new MoreUiState.Profile(userProfile);
            moreViewModel.emitEvent(profile);
        } else {
            moreViewModel.emitEvent(MoreUiState.Empty.INSTANCE);
        }
        return EmptyResult.instance;
    }
}
