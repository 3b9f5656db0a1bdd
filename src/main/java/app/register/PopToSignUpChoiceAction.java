/*
 * When invoked, pops the back stack of the given register fragment's NavController back to the
 * sign-up choice screen and returns Unit.
 */
package app.register;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bririvik.android.feature.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PopToSignUpChoiceAction extends Lambda implements Function0 {
    public final RegisterFragment this$0;

    public PopToSignUpChoiceAction(RegisterFragment registerFragment) {
        super(0);
        this.this$0 = registerFragment;
    }

    @Override
    public final Object invoke() {
        NavController findNavController = NavHostFragment.findNavController(this.this$0);
        // Inclusive is true, so the sign-up choice destination itself is popped too, and saveState
        // is false, so the state of the popped entries is discarded.
        findNavController.popBackStack(my.com.bririvik.app.R.id.signUpChoiceFragment, true, false);
        return Unit.INSTANCE;
    }
}
