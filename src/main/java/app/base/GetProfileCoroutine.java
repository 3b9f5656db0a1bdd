package app.base;

import com.bririvik.android.feature.more.editProfile.EditProfileViewModel;
import com.bririvik.domain.models.auth.UserProfile;

import mj.b0_2;

/**
 * Coroutine body that loads the stored user profile into the view model.
 */
@wg.e(c = "com.bririvik.android.feature.more.editProfile.EditProfileViewModel$getProfile$1", f = "EditProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetProfileCoroutine extends wg.h_2 implements ch.p {
    public final EditProfileViewModel viewModel;

    public GetProfileCoroutine(EditProfileViewModel editProfileViewModel, ug.d_2<? super GetProfileCoroutine> continuation) {
        super(2, (ug.d_2) continuation);
        this.viewModel = editProfileViewModel;
    }

    @Override
    public final ug.d_2<rg.o_2> create(Object obj, ug.d_2<?> continuation) {
        return (ug.d_2<rg.o_2>) (ug.d_2) new GetProfileCoroutine(this.viewModel, (ug.d_2) continuation);
    }

    @Override // ch.p
    public final Object invoke(Object scope, Object continuation) {
        // Each call makes a fresh instance through create, so it runs from its start.
        return ((GetProfileCoroutine) (Object) create((b0_2) scope, (ug.d_2) continuation)).invokeSuspend(rg.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in from the previous step before any work is done.
        bf.a_2.u0(obj);
        EditProfileViewModel editProfileViewModel = this.viewModel;
        UserProfile profile = editProfileViewModel.preferenceStorage.getUserProfile();
        // With no stored profile the live value is left as it was, so observers keep any earlier
        // profile.
        if (profile != null) {
            editProfileViewModel.userProfile.k(profile);
        }
        return rg.o_2.a;
    }
}
