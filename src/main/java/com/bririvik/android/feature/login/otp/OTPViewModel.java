/*
 * Holds the state of a one-time-code screen: a resend countdown published through uiState, the
 * entered code, phone data, and the kind of verification under way. verifyOTP picks a submission
 * coroutine by verificationType and runs it in the view model scope. handleSendOtpError sorts send
 * errors into either an Error event or a follow-up coroutine. uiState starts as Expired, and only
 * startCountdown moves it to Active and back, so until that runs the screen sees an expired
 * session.
 */
package com.bririvik.android.feature.login.otp;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import com.bririvik.data.helper.OTPVerificationType;
import com.bririvik.data.model.response.auth.OTPException;

import errors.ErrorMapper;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.otp.HandleOtpErrorCoroutineKt;
import app.otp.OTPEvent;
import app.otp.SessionState;

import preference.PreferenceStorage;

import app.api.AuthApi;
import app.api.ForgotPasswordApi;
import app.api.LocalizationRepository;
import app.api.MoreApi;

import errors.ApiError;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.otp.SubmitAccountDeletionOtpCoroutineKt;
import app.otp.SubmitForgotPasswordOtpCoroutineKt;
import app.otp.SubmitLoginOtpCoroutineKt;
import app.otp.SubmitOtpCoroutineKt;

import org.threeten.bp.Duration;

public final class OTPViewModel extends BaseViewModel<OTPEvent> {
    public final AuthApi authRepository;
    public final LocalizationRepository localizationRepository;
    public final MoreApi moreRepository;
    public final MutableLiveData<SessionState> uiState = new MutableLiveData<>(SessionState.Expired.INSTANCE);
    /**
     * Fixed at 300 seconds in the constructor; startCountdown converts it to milliseconds.
     */
    public final Duration resendTimer;
    public String otp = "";
    public String phoneNumber = "";
    // The transaction type the code was sent for.
    public String identifier = "";
    // Short messages the screen shows as a toast.
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Defaults to Login, which is also the type verifyOTP falls back to.
     */
    public OTPVerificationType verificationType = OTPVerificationType.Login.INSTANCE;
    /**
     * Null until the first startCountdown; each later call cancels the previous timer before
     * replacing it, so only one timer updates uiState at a time.
     */
    public CountDownTimer countDownTimer;
    public final ErrorMapper errorMapper;
    public final ForgotPasswordApi aiChatRepository;
    public final PreferenceStorage preferenceStorage;

    public OTPViewModel(AuthApi authRepository, LocalizationRepository localizationRepository, MoreApi moreRepository, ErrorMapper errorMapper,
                        ForgotPasswordApi aiChatRepository, PreferenceStorage preferenceStorage) {
        super(localizationRepository);
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
        Intrinsics.checkNotNullParameter(moreRepository, "moreRepository");
        Intrinsics.checkNotNullParameter(aiChatRepository, "aiChatRepository");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.authRepository = authRepository;
        this.localizationRepository = localizationRepository;
        this.moreRepository = moreRepository;
        this.errorMapper = errorMapper;
        this.aiChatRepository = aiChatRepository;
        this.preferenceStorage = preferenceStorage;

        this.resendTimer = Duration.ofSeconds(300L);
    }

    /**
     * Maps the API error code to an OTPException and handles it in one of two ways. Unknown,
     * transaction, type, max-resend, expired and invalid codes emit an Error event carrying the
     * error mapped in the current language. Invalid send interval, insufficient reset info and
     * locked launch handleOtpErrorCoroutine in the view model scope. Any other result is dropped
     * with no event, and each chain of conditionals with true branches acts as an OR over its
     * listed instances.
     */
    public static final void handleSendOtpError(OTPViewModel oTPViewModel, ApiError.ApiErrorResult error) {
        Object obj = OTPException.Companion.fromErrorCode(error.getCode());
        if (Intrinsics.areEqual(obj, OTPException.OTPUnknown.INSTANCE) ? true : Intrinsics.areEqual(obj, OTPException.OTPTransaction.INSTANCE) ? true : Intrinsics.areEqual(obj, OTPException.OTPType.INSTANCE) ? true : Intrinsics.areEqual(obj, OTPException.MaxResend.INSTANCE) ? true : Intrinsics.areEqual(obj, OTPException.OTPExpired.INSTANCE) ? true : Intrinsics.areEqual(obj, OTPException.InvalidOTP.INSTANCE)) {
            oTPViewModel.emitEvent(new OTPEvent.Error(oTPViewModel.errorMapper.toBririvikError(error, oTPViewModel.currentLanguage())));
        } else if (Intrinsics.areEqual(obj, OTPException.InvalidSendInterval.INSTANCE) ? true : Intrinsics.areEqual(obj, OTPException.MemberResetPasswordInsufficientInfo.INSTANCE) ? true : Intrinsics.areEqual(obj, OTPException.OTPLocked.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(oTPViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HandleOtpErrorCoroutineKt.handleOtpErrorCoroutine(oTPViewModel, error, continuation));
        }
    }

    public final void startCountdown() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Milliseconds from the Duration: 1000 × 300 s plus 0 ns / 1,000,000 gives 300000 ms; the
        // exact-arithmetic calls throw ArithmeticException rather than wrapping if the value
        // overflows a long.
        long duration = Math.addExact(Math.multiplyExact(1000, this.resendTimer.getSeconds()), this.resendTimer.getNano() / 1000000);
        // Ticks every 1000 ms, putting the remaining milliseconds into SessionState.Active, then
        // sets Expired when time runs out; LiveData.setValue requires these callbacks to run on
        // the main thread.
        this.countDownTimer = new CountDownTimer(duration, 1000L) {
            @Override
            public final void onFinish() {
                OTPViewModel.this.uiState.setValue(SessionState.Expired.INSTANCE);
            }

            @Override
            public final void onTick(long j) {
                OTPViewModel.this.uiState.setValue(new SessionState.Active(j));
            }
        };
        this.countDownTimer.start();
    }

    // The language the mapped errors are shown in.
    public final com.bririvik.domain.models.localization.AppLanguage errorSource() {
        return currentLanguage();
    }

    /**
     * Verifies the entered code with the endpoint of this screen's verification type.
     */
    public final void verifyOTP(String code) {
        // The type is read once before launching, so changing verificationType afterwards does not
        // redirect a verification already started.
        OTPVerificationType type = this.verificationType;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Register is matched by class, so any Register instance qualifies, while
            // ForgotPassword and AccountDeletion are compared with their single instances; Login
            // and every other type reach the login submission.
            if (type instanceof OTPVerificationType.Register) {
                return SubmitOtpCoroutineKt.submitOtpCoroutine(this, code, continuation);
            } else if (Intrinsics.areEqual(type, OTPVerificationType.ForgotPassword.INSTANCE)) {
                return SubmitForgotPasswordOtpCoroutineKt.submitForgotPasswordOtpCoroutine(this, code, continuation);
            } else if (Intrinsics.areEqual(type, OTPVerificationType.AccountDeletion.INSTANCE)) {
                return SubmitAccountDeletionOtpCoroutineKt.submitAccountDeletionOtpCoroutine(this, code, continuation);
            }
            return SubmitLoginOtpCoroutineKt.submitLoginOtpCoroutine(this, code, continuation);
        });
    }

    /**
     * Public entry that routes to the same static handling used for send errors.
     */
    public final void handleOtpError(ApiError.ApiErrorResult error) {
        handleSendOtpError(this, error);
    }
}
