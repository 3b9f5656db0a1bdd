package passwordsettings;

import com.bririvik.android.feature.more.accountSettings.passwordSettings.PasswordSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;


/**
 * Callback that pops the fragment off the back stack.
 */
public final class ClearSessionAction extends Lambda implements Function0 {
    public final PasswordSettingsFragment fragment;

    public ClearSessionAction(PasswordSettingsFragment fragment) {
        // The value 0 is the callback's arity.
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
