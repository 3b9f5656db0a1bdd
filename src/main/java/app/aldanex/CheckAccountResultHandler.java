package app.aldanex;

import com.bririvik.android.feature.login.aldaNex.AldaNexViewModel;
import com.bririvik.domain.models.auth.CheckAccountResult;

/**
 * Success callback. It clears loading, then emits a verified or unverified event based on the
 * mobile-verified flag.
 */
public final class CheckAccountResultHandler extends dh.l_2 implements ch.l_2 {
    public final AldaNexViewModel viewModel;

    public CheckAccountResultHandler(AldaNexViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object value) {
        CheckAccountResult result = (CheckAccountResult) value;
        dh.k_2.f(result, "result");
        viewModel.loading.k(Boolean.FALSE);
        boolean isMobileVerified = result.isMobileNumberVerified();

        if (isMobileVerified) {
            viewModel.emitEvent(LoginEvent.VerifiedEvent.INSTANCE);
        } else {
            viewModel.emitEvent(LoginEvent.UnverifiedEvent.INSTANCE);
        }
        return rg.o_2.a;
    }
}
