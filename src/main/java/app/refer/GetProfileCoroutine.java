/*
 * Coroutine body for ReferViewModel's profile lookup. When it runs, it reads the stored user
 * profile and emits a Profile event if one exists. create builds a new instance per start, invoke
 * creates an instance and starts it in one step, and invokeSuspend does the work without
 * suspending.
 */
package app.refer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bririvik.android.feature.more.refer.ReferViewModel;
import com.bririvik.domain.models.auth.UserProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bririvik.android.feature.more.refer.ReferViewModel$getProfile$1", f = "ReferViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReferViewModel viewModel;

    public GetProfileCoroutine(ReferViewModel viewModel, Continuation<? super GetProfileCoroutine> continuation) {
        // Arity 2 matches Function2, whose two parameters are the scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming scope is not kept; only the ViewModel and the new continuation carry over.
        return (Continuation<Unit>) (Continuation) new GetProfileCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Starts the fresh instance right away, with Unit as the initial result.
        return ((GetProfileCoroutine) (Object) create((CoroutineScope) param1, (Continuation<?>) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the profile is read.
        ResultKt.throwOnFailure(result);
        UserProfile profile = viewModel.preferenceStorage.getUserProfile();
        // When no profile is stored, no event is emitted at all, not even an error event.
        if (profile != null) {
            viewModel.emitEvent(new ViewState.Profile(profile));
        }
        return Unit.INSTANCE;
    }
}
