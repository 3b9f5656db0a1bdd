/*
 * Handles a successful account check. It stops the loading indicator, then emits one event saying
 * whether the account's mobile number is verified.
 */
package app.aldanex;

import com.bririvik.android.feature.login.aldaNex.AldaNexViewModel;
import com.bririvik.domain.models.auth.CheckAccountResult;

public final class CheckAccountResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AldaNexViewModel viewModel;

    public CheckAccountResultHandler(AldaNexViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        CheckAccountResult result = (CheckAccountResult) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        viewModel.loading.setValue(Boolean.FALSE);
        boolean isMobileVerified = result.isMobileNumberVerified();

        // Each result produces exactly one of the two singleton events.
        if (isMobileVerified) {
            viewModel.emitEvent(LoginEvent.VerifiedEvent.INSTANCE);
        } else {
            viewModel.emitEvent(LoginEvent.UnverifiedEvent.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
