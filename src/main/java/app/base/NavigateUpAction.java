/*
 * Callback that pops the top destination off the back stack of the navigation controller that
 * hosts the given fragment, then returns Unit.
 */
package app.base;

import androidx.navigation.fragment.NavHostFragment;

import com.bririvik.android.feature.more.editProfile.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateUpAction extends Lambda<Unit> implements Function0<Unit> {
    public final EditProfileFragment fragment;

    public NavigateUpAction(EditProfileFragment editProfileFragment) {
        super(0);
        this.fragment = editProfileFragment;
    }

    @Override // Function0
    public final Unit invoke() {
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
