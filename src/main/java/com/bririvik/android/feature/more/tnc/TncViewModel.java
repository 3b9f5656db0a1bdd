/*
 * Adds no fields or methods; the constructor only passes localization on to BaseViewModel.
 */
package com.bririvik.android.feature.more.tnc;

import app.api.LocalizationRepository;
import app.ui.base.BaseViewModel;

/**
 * Needs only localization and the loading flag of the base class; the page itself comes from the
 * web view.
 */
public final class TncViewModel extends BaseViewModel<Object> {

    public TncViewModel(LocalizationRepository localizationRepository) {
        super(localizationRepository);
    }
}
