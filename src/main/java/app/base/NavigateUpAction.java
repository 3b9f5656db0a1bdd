package app.base;

import com.bririvik.android.feature.more.editProfile.EditProfileFragment;

/**
 * No-argument action that navigates up from the fragment.
 */
public final class NavigateUpAction extends dh.l_2 implements ch.a_2 {
    public final EditProfileFragment fragment;

    public NavigateUpAction(EditProfileFragment editProfileFragment) {
        super(0);
        this.fragment = editProfileFragment;
    }

    @Override // ch.a_2
    public final Object invoke() {
        // p is called on the result for this fragment; the action returns the unit value.
        dh.j_2.r(this.fragment).p();
        return rg.o_2.a;
    }
}
