package app.aldanex;

import com.bririvik.android.feature.login.aldaNex.AldaNexFragment;
import com.bririvik.android.feature.login.aldaNex.AldaNexViewModel;

/**
 * Coroutine body for a UI callback. It reads the card number field and starts the account check.
 */
@wg.e(c = "com.bririvik.android.feature.login.aldaNex.AldaNexFragment$initUI$2", f = "AldaNexFragment.kt", l = {}, m = "invokeSuspend")
public final class InitUiCoroutine extends wg.h_2 implements ch.p {
    public final AldaNexFragment fragment;

    public InitUiCoroutine(AldaNexFragment fragment, ug.d_2<? super InitUiCoroutine> continuation) {
        super(2, (ug.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine resumed with a failure.
        bf.a_2.u0($result);
        AldaNexViewModel viewModel = fragment.getViewModel();
        // String.valueOf turns a null text into "null" instead of throwing.
        String cardNumber = String.valueOf(fragment.getBinding().cardNumberInput.getText());
        // Runs the account check in the view model's scope
        mj.f_2.h(ai.u_2.t(viewModel), null, 0, new CheckAccountCoroutine(viewModel, cardNumber, null), 3);
        return rg.o_2.a;
    }

    @Override
    public final ug.d_2<rg.o_2> create(Object value, ug.d_2<?> continuation) {
        return (ug.d_2<rg.o_2>) (ug.d_2) new InitUiCoroutine(fragment, (ug.d_2) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds a fresh instance per call, so one coroutine object is never resumed twice.
        return ((InitUiCoroutine) (Object) create(value, (ug.d_2) continuation)).invokeSuspend(rg.o_2.a);
    }
}
