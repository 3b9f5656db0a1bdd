/*
 * Handles a failed account check. It first stops the loading indicator, then maps API status code
 * 101 to a sign-up event and 102 to a cannot-register event. Any other code, and any error without
 * a status code, goes to the view model's general error handling.
 */
package app.aldanex;

import com.bririvik.android.feature.login.aldaNex.AldaNexViewModel;

import errors.ApiError;

import app.model.payload.AppError;

public final class CheckAccountErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AldaNexViewModel viewModel;

    public CheckAccountErrorHandler(AldaNexViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        ApiError exception = (ApiError) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        // This runs before any branching, so the indicator stops on every path.
        viewModel.loading.setValue(Boolean.FALSE);
        if (exception instanceof ApiError.ApiErrorResult) {
            int statusCode = ((ApiError.ApiErrorResult) exception).getCode();
            String statusMessage = ((ApiError.ApiErrorResult) exception).getMessage();

            switch (statusCode) {
                case 101:
                    viewModel.emitEvent(new LoginEvent.GoToSignUpEvent(statusMessage));
                    break;
                case 102:
                    // Falls back to a fixed text when the server sends no message. The title is
                    // the same in every case.
                    String statusMsg = statusMessage != null ? statusMessage : "Kindly contact our customer service for more details.";
                    AppError objectToEmit = new AppError("This Bririvik Miles Card cannot be registered.", statusMsg);
                    viewModel.emitEvent(new LoginEvent.CannotRegisterEvent(objectToEmit));
                    break;
                default:
                    // Any other code, such as 500, is treated the same as an error that carries no
                    // status code.
                    AldaNexViewModel.handleError(viewModel, exception);
            }
        } else {
            AldaNexViewModel.handleError(viewModel, exception);
        }
        return kotlin.Unit.INSTANCE;
    }
}
