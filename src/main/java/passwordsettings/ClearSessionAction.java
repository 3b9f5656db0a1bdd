/*
 * Zero-argument Kotlin callback that pops the current destination off the navigation back stack of
 * the given password settings fragment, then returns Unit.
 */
package passwordsettings;

import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSessionAction extends Lambda<Unit> implements Function0<Unit> {
    public final PasswordSettingsFragment fragment;

    public ClearSessionAction(PasswordSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Unit invoke() {
        // findNavController walks up from the fragment to its NavHostFragment and throws if the
        // fragment is not inside one.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
