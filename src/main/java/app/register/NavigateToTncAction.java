/*
 * When invoked, navigates from the given register fragment to the terms and conditions screen
 * through its NavController with an argument-free action, then returns Unit.
 */
package app.register;

import androidx.navigation.ActionOnlyNavDirections;

import com.bririvik.android.feature.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToTncAction extends Lambda implements Function0 {
    public final RegisterFragment this$0;

    public NavigateToTncAction(RegisterFragment registerFragment) {
        super(0);
        this.this$0 = registerFragment;
    }

    @Override
    public final Object invoke() {
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(my.com.bririvik.app.R.id.action_registerFragment_to_tncFragment2);
        // Throws IllegalStateException if the fragment is not inside a NavHostFragment at the time
        // of the call.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0).navigate(action);
        return Unit.INSTANCE;
    }
}
