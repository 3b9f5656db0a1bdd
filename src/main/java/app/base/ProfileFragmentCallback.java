/*
 * Declares a single method that is handed an EditProfileFragment for injection.
 */
package app.base;

import com.bririvik.android.feature.more.editProfile.EditProfileFragment;

public interface ProfileFragmentCallback {
    void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
