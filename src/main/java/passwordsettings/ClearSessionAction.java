package passwordsettings;

import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsFragment;

import dh.j_2;
import dh.l_2;

import rg.o_2;

/**
 * Callback that runs p() on the object returned for the fragment.
 */
public final class ClearSessionAction extends l_2 implements ch.a_2 {
    public final PasswordSettingsFragment fragment;

    public ClearSessionAction(PasswordSettingsFragment fragment) {
        this.fragment = fragment;
        // The value 0 is the callback's arity.
        super(0);
    }

    @Override // ch.a_2
    public final Object invoke() {
        j_2.r(this.fragment).p();
        return o_2.a;
    }
}
