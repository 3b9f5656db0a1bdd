/*
 * Loads the stored user profile and reports it to the merchandise list view model. It emits
 * ProfileState when a profile is present and the shared NoProfile otherwise. Like
 * CategoriesLoader, it is a coroutine body: invoke makes a fresh copy through create and runs
 * invokeSuspend once without suspending. The read and the emit therefore happen together in one
 * step.
 */
package app.merchandise;

import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel;
import com.bririvik.domain.models.auth.UserProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel$getProfile$1", f = "MerchandiseListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProfileLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Source of both the preference storage that is read and the event stream that is written.
    public final MerchandiseListViewModel viewModel;

    public ProfileLoader(MerchandiseListViewModel merchandiseListViewModel, Continuation<? super ProfileLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = merchandiseListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped; only the view model carries over.
        return (Continuation) new ProfileLoader(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ProfileLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before touching storage.
        ResultKt.throwOnFailure(obj);
        UserProfile userProfile = this.viewModel.preferenceStorage.getUserProfile();
        // A null result is the only case that maps to NoProfile.
        if (userProfile != null) {
            this.viewModel.emitEvent(new MerchandiseListUiState.ProfileState(userProfile));
        } else {
            this.viewModel.emitEvent(MerchandiseListUiState.NoProfile.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
