/*
 * Copies the profile saved in the view model's preference storage into its userProfile LiveData,
 * so observers of that LiveData receive it. The body finishes without suspending. create builds a
 * fresh instance for each start, and invoke creates one and runs its body at once with Unit.
 */
package app.base;

import com.bririvik.android.feature.more.editProfile.EditProfileViewModel;
import com.bririvik.domain.models.auth.UserProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bririvik.android.feature.more.editProfile.EditProfileViewModel$getProfile$1", f = "EditProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditProfileViewModel viewModel;

    public GetProfileCoroutine(EditProfileViewModel editProfileViewModel, Continuation<? super GetProfileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = editProfileViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetProfileCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override // ch.p
    public final Object invoke(Object scope, Object continuation) {
        return ((GetProfileCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        EditProfileViewModel editProfileViewModel = this.viewModel;
        UserProfile profile = editProfileViewModel.preferenceStorage.getUserProfile();
        // A null stored profile leaves the current LiveData value unchanged.
        if (profile != null) {
            // LiveData.setValue must run on the main thread, so this coroutine has to be started
            // on a main-thread dispatcher.
            editProfileViewModel.userProfile.setValue(profile);
        }
        return Unit.INSTANCE;
    }
}
