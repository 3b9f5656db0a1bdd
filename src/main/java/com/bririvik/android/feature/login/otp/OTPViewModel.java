package com.bririvik.android.feature.login.otp;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import com.bririvik.data.helper.OTPVerificationType;
import com.bririvik.data.model.response.auth.OTPException;

import errors.ErrorMapper;

import extensions.ResultKt;

import launcher.CoroutineLauncher;

import app.otp.HandleOtpErrorCoroutine;
import app.otp.OTPEvent;
import app.otp.SessionState;

import preference.PreferenceStorage;

import app.api.AuthApi;
import app.api.ForgotPasswordApi;
import app.api.LocalizationRepository;
import app.api.MoreApi;

import result.ApiError;

import runtime.Intrinsics;

import scopes.ViewBindings;

import time.TimeSpan;

/**
 * Holds the OTP resend countdown state and sorts send-OTP errors into a shown error or follow-up
 * handling.
 */
public final class OTPViewModel extends BaseViewModel<OTPEvent> {
    public final AuthApi authRepository;
    public final LocalizationRepository localizationRepository;
    public final MoreApi moreRepository;
    /**
     * Starts as Expired, so the UI sees an expired session until startCountdown runs.
     */
    public final MutableLiveData<SessionState> uiState = new MutableLiveData<>(SessionState.Expired.INSTANCE);
    public final TimeSpan resendTimer;
    public String otp = "";
    public String phoneNumber = "";
    /**
     * Defaults to Login when no other type has been set.
     */
    public OTPVerificationType verificationType = OTPVerificationType.Login.INSTANCE;
    public CountDownTimer countDownTimer;
    public final ErrorMapper errorMapper;
    public final ForgotPasswordApi aiChatRepository;
    public final PreferenceStorage preferenceStorage;

    public OTPViewModel(AuthApi authRepository, LocalizationRepository localizationRepository, MoreApi moreRepository, ErrorMapper errorMapper,
                        ForgotPasswordApi aiChatRepository, PreferenceStorage preferenceStorage) {
        super(localizationRepository);
        Intrinsics.f(authRepository, "authRepository");
        Intrinsics.f(localizationRepository, "localizationRepository");
        Intrinsics.f(moreRepository, "moreRepository");
        Intrinsics.f(aiChatRepository, "aiChatRepository");
        Intrinsics.f(preferenceStorage, "preferenceStorage");
        this.authRepository = authRepository;
        this.localizationRepository = localizationRepository;
        this.moreRepository = moreRepository;
        this.errorMapper = errorMapper;
        this.aiChatRepository = aiChatRepository;
        this.preferenceStorage = preferenceStorage;

        this.resendTimer = TimeSpan.create(0, 300L);
    }

    /**
     * OTP errors not listed in either branch are dropped without any event.
     */
    public static final void handleSendOtpError(OTPViewModel oTPViewModel, ApiError.ApiErrorResult error) {
        Object obj = OTPException.Companion.fromErrorCode(error.errorCode);
        // These six error kinds show the mapped error message directly.
        if (Intrinsics.a(obj, OTPException.OTPUnknown.INSTANCE) ? true : Intrinsics.a(obj, OTPException.OTPTransaction.INSTANCE) ? true : Intrinsics.a(obj, OTPException.OTPType.INSTANCE) ? true : Intrinsics.a(obj, OTPException.MaxResend.INSTANCE) ? true : Intrinsics.a(obj, OTPException.OTPExpired.INSTANCE) ? true : Intrinsics.a(obj, OTPException.InvalidOTP.INSTANCE)) {
            oTPViewModel.sendEvent(new OTPEvent.ShowError(oTPViewModel.errorMapper.map(error, oTPViewModel.getLocalization())));
        } else if (Intrinsics.a(obj, OTPException.InvalidSendInterval.INSTANCE) ? true : Intrinsics.a(obj, OTPException.MemberResetPasswordInsufficientInfo.INSTANCE) ? true : Intrinsics.a(obj, OTPException.OTPLocked.INSTANCE)) {
            // These three kinds need further work, done in a coroutine in viewModelScope that ends
            // with the ViewModel.
            CoroutineLauncher.launch(ViewBindings.viewModelScope(oTPViewModel), null, 0, new HandleOtpErrorCoroutine(oTPViewModel, error, null), 3);
        }
    }

    public final void startCountdown() {
        // Cancelling the previous timer keeps two timers from feeding uiState at once after a
        // resend.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The nanos part is cut down to whole milliseconds by integer division, e.g. 1,999,999 ns
        // gives 1 ms.
        long duration = ResultKt.m0(ResultKt.n0(1000, this.resendTimer.seconds), this.resendTimer.nanos / 1000000);
        // Ticks every 1000 ms; each tick hands uiState an Active with the milliseconds left, and
        // finishing hands it Expired.
        this.countDownTimer = new CountDownTimer(duration, 1000L) {
            @Override
            public final void onFinish() {
                OTPViewModel.this.uiState.k(SessionState.Expired.INSTANCE);
            }

            @Override
            public final void onTick(long j) {
                OTPViewModel.this.uiState.k(new SessionState.Active(j));
            }
        };
        this.countDownTimer.start();
    }
}
