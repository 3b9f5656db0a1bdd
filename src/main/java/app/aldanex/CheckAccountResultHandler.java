package app.aldanex;

import com.bririvik.android.feature.login.aldaNex.AldaNexViewModel;
import com.bririvik.domain.models.auth.CheckAccountResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Success callback. It clears loading, then emits a verified or unverified event based on the
 * mobile-verified flag.
 */
public final class CheckAccountResultHandler extends Lambda implements Function1 {
    public final AldaNexViewModel viewModel;

    public CheckAccountResultHandler(AldaNexViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object value) {
        CheckAccountResult result = (CheckAccountResult) value;
        Intrinsics.checkNotNullParameter(result, "result");
        viewModel.loading.k(Boolean.FALSE);
        boolean isMobileVerified = result.isMobileNumberVerified();

        if (isMobileVerified) {
            viewModel.emitEvent(LoginEvent.VerifiedEvent.INSTANCE);
        } else {
            viewModel.emitEvent(LoginEvent.UnverifiedEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
