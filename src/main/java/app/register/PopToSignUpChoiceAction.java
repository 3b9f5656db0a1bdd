package app.register;

import androidx.navigation.NavController;

import com.bririvik.android.feature.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Pops back to the sign-up choice screen, included; a follow-up navigation call runs only if that
 * pop actually happened.
 */
public final class PopToSignUpChoiceAction extends Lambda implements Function0 {
    public final RegisterFragment this$0;

    public PopToSignUpChoiceAction(RegisterFragment registerFragment) {
        super(0);
        this.this$0 = registerFragment;
    }

    @Override
    public final Object invoke() {
        NavController findNavController = dh.j_2.r(this.this$0);
        if (findNavController.q(my.com.bririvik.app.R.id.signUpChoiceFragment, true, false)) {
            findNavController.c();
        }
        return Unit.INSTANCE;
    }
}
