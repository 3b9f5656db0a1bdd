/*
 * ViewModel for the terms screen that publishes PdfDownloadResult events through BaseViewModel. It
 * keeps the localization and account repositories and the error mapper that DownloadPdfCoroutine
 * can reach through the instance it receives.
 */
package com.bririvik.android.feature.more.refer.referTnc;

import app.ui.base.BaseViewModel;


import app.refer.tnc.PdfDownloadResult;

import errors.ErrorMapper;

import app.api.LocalizationRepository;
import app.api.UserApi;
import app.ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ReferTncViewModel extends BaseViewModel<PdfDownloadResult> {

    public final LocalizationRepository localizationRepository;
    public final ErrorMapper errorMapper;
    public final UserApi accountRepository;

    public ReferTncViewModel(ErrorMapper errorMapper, UserApi accountRepository, LocalizationRepository localizationApi) {
        super(localizationApi);
        // Both checks throw a NullPointerException naming the parameter. errorMapper is stored
        // without a check and may be null.
        Intrinsics.checkNotNullParameter(localizationApi, "localizationRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");

        this.localizationRepository = localizationApi;
        this.errorMapper = errorMapper;
        this.accountRepository = accountRepository;
    }
}
