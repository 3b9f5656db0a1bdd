/*
 * Holds the FAQ screen's state and emits FaqState events through BaseViewModel, keeping the more
 * API and localization repository it is built with. The localization repository also goes to the
 * base constructor.
 */
package com.bririvik.android.feature.more.faq;

import app.ui.base.BaseViewModel;

import com.bririvik.domain.models.more.Faq;

import faq.FaqState;

import java.util.List;

import app.api.LocalizationRepository;
import app.api.MoreApi;

public final class FaqViewModel extends BaseViewModel<FaqState> {
    public List<Faq> faqs;
    public final MoreApi moreRepository;
    public final LocalizationRepository localizationRepository;

    public FaqViewModel(LocalizationRepository localizationRepository, MoreApi moreRepository) {
        super(localizationRepository);
        this.moreRepository = moreRepository;
        this.localizationRepository = localizationRepository;
    }
}
