package app.main;

import com.bririvik.android.entry.main.MainViewModel;
import com.bririvik.domain.models.auth.UserProfile;

import mj.b0_2;

/**
 * Coroutine body that reads the stored profile and passes it to the activity as an event.
 */
@wg.e(c = "com.bririvik.android.entry.main.MainViewModel$getProfile$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProfileFetchCoroutine extends wg.h_2 implements ch.p {

    public final MainViewModel viewModel;

    public ProfileFetchCoroutine(MainViewModel mainViewModel, ug.d_2<? super ProfileFetchCoroutine> continuation) {
        super(2, (ug.d_2) continuation);
        viewModel = mainViewModel;
    }

    @Override
    public final ug.d_2<rg.o_2> create(Object obj, ug.d_2<?> continuation) {
        return (ug.d_2<rg.o_2>) (ug.d_2) new ProfileFetchCoroutine(viewModel, (ug.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileFetchCoroutine) (Object) create((b0_2) obj, (ug.d_2) obj2)).invokeSuspend(rg.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure.
        bf.a_2.u0(obj);
        MainViewModel mainViewModel = this.viewModel;
        // The repository read is synchronous, with no suspension point in this body.
        UserProfile profile = mainViewModel.userRepository.getUserProfile();
        // With no profile stored, no event is sent, so observers keep their previous state.
        if (profile != null) {
            mainViewModel.emitEvent(new MainEvent.ProfileLoaded(profile));
        }
        return rg.o_2.a;
    }
}
