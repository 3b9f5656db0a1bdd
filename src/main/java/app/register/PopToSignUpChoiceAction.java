package app.register;

import androidx.navigation.NavController;

import com.bririvik.android.feature.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Pops back to the sign-up choice screen, included; a follow-up navigation call runs only if that
 * pop actually happened.
 */
public final class PopToSignUpChoiceAction extends Lambda<Unit> implements Function0<Unit> {
    public final RegisterFragment this$0;

    public PopToSignUpChoiceAction(RegisterFragment registerFragment) {
        super(0);
        this.this$0 = registerFragment;
    }

    @Override
    public final Unit invoke() {
        NavController findNavController = NavHostFragment.findNavController(this.this$0);
        if (findNavController.q(my.com.bririvik.app.R.id.signUpChoiceFragment, true, false)) {
            findNavController.c();
        }
        return Unit.INSTANCE;
    }
}
