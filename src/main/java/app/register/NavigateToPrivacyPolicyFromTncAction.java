/*
 * When invoked, navigates from the given register fragment to the privacy policy screen, using the
 * same argument-free navigation action as NavigateToPrivacyPolicyAction, then returns Unit.
 */
package app.register;

import androidx.navigation.ActionOnlyNavDirections;

import com.bririvik.android.feature.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToPrivacyPolicyFromTncAction extends Lambda implements Function0 {
    public final RegisterFragment this$0;

    public NavigateToPrivacyPolicyFromTncAction(RegisterFragment registerFragment) {
        super(0);
        this.this$0 = registerFragment;
    }

    @Override
    public final Object invoke() {
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(my.com.bririvik.app.R.id.action_registerFragment_to_privacyPolicyFragment2);
        // NavHostFragment.findNavController walks up from the fragment, so the fragment must be
        // hosted in a navigation graph when this runs.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0).navigate(action);
        return Unit.INSTANCE;
    }
}
