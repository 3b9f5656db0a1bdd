/*
 * Coroutine body that reads the stored user profile from the view model's preference storage and,
 * if one exists, emits a ProfileLoaded event through the view model. create binds a fresh instance
 * to the same view model, and invoke creates one and runs it at once with Unit as the resume
 * value. Nothing here suspends, so the whole read and emit finishes within one invokeSuspend call.
 */
package app.main;

import com.bririvik.android.entry.main.MainViewModel;
import com.bririvik.domain.models.auth.UserProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bririvik.android.entry.main.MainViewModel$getProfile$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProfileFetchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MainViewModel viewModel;

    public ProfileFetchCoroutine(MainViewModel mainViewModel, Continuation<? super ProfileFetchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        viewModel = mainViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped; each run keeps the same view model with the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new ProfileFetchCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((ProfileFetchCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result; the Unit from invoke passes.
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.viewModel;
        UserProfile profile = mainViewModel.preferenceStorage.getUserProfile();
        // A null profile means none is stored, and then no event is emitted.
        if (profile != null) {
            mainViewModel.emitEvent(new MainEvent.ProfileLoaded(profile));
        }
        return Unit.INSTANCE;
    }
}
