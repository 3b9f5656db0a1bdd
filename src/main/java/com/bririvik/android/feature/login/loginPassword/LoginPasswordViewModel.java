/*
 * Carries the auth API, the error mapper and the login identifier for the password step. It starts
 * no request itself: its public fields are read and set by other code, and its LoginResult2 events
 * reach LoginPasswordFragment through the base class.
 */
package com.bririvik.android.feature.login.loginPassword;

import app.api.AuthApi;
import app.api.LocalizationRepository;
import app.login.navigation.LoginResult2;
import app.ui.base.BaseViewModel;

import com.bririvik.data.helper.LoginType;

import errors.ErrorMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Signs in with the identifier chosen on the previous screen and the password typed here; the
 * outcome goes to LoginPasswordFragment as a LoginResult2.
 */
public final class LoginPasswordViewModel extends BaseViewModel<LoginResult2> {
    public final AuthApi authRepository;
    public final ErrorMapper storage;
    /**
     * Both are taken from the fragment's navigation arguments before the first login.
     */
    public LoginType loginType = LoginType.CARD;
    public String loginValue = "";

    public LoginPasswordViewModel(AuthApi authRepository, LocalizationRepository localizationRepository, ErrorMapper storage) {
        super(localizationRepository);
        // A null authRepository or localizationRepository fails here with an exception after the
        // base constructor has run. storage is not checked.
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
        this.authRepository = authRepository;
        this.storage = storage;
    }
}
