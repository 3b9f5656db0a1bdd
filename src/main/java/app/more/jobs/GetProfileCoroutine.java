/*
 * Coroutine body that loads the stored user profile for the More screen's view model and turns it
 * into a UI state. It emits Profile when a profile is stored and Empty when none is. It reads
 * preference storage with a plain call, so nothing suspends between the read and the emit.
 */
package app.more.jobs;

import com.bririvik.android.feature.more.MoreViewModel;
import com.bririvik.domain.models.auth.UserProfile;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

/* compiled from: MoreViewModel.kt */
@DebugMetadata(c = "com.bririvik.android.feature.more.MoreViewModel$getProfile$1", f = "MoreViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoreViewModel viewModel;

    public GetProfileCoroutine(MoreViewModel moreViewModel, Continuation<? super GetProfileCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.viewModel = moreViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance carrying the same view model.
        return (Continuation<Unit>) (Continuation) new GetProfileCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetProfileCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure the coroutine was resumed with, before storage is read.
        ResultKt.throwOnFailure($result);
        MoreViewModel moreViewModel = this.viewModel;
        UserProfile userProfile = moreViewModel.preferenceStorage.getUserProfile();
        // A null profile yields the Empty singleton rather than a Profile wrapping null, so
        // Profile's equals and hashCode only ever see a real profile.
        if (userProfile != null) {
            MoreUiState.Profile profile = new MoreUiState.Profile(userProfile);
            moreViewModel.emitEvent(profile);
        } else {
            moreViewModel.emitEvent(MoreUiState.Empty.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
