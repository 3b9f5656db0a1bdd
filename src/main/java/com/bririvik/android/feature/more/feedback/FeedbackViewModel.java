/*
 * Holds the feedback screen's state and emits FeedbackResult events through BaseViewModel. It
 * keeps the more API, localization repository, preference storage and ErrorMapper it is built
 * with. It gives the fragment the base class's localization in two forms: labels, a LiveData to
 * observe, and getLabels, the current value.
 */
package com.bririvik.android.feature.more.feedback;

import app.ui.base.BaseViewModel;

import app.ui.feedback.FeedbackResult;

import preference.PreferenceStorage;

import errors.ErrorMapper;

import app.api.LocalizationRepository;
import app.api.MoreApi;
import androidx.lifecycle.LiveData;
import app.ui.base.BaseViewModel;

public final class FeedbackViewModel extends BaseViewModel<FeedbackResult> {
    public final MoreApi moreRepository;
    public final LocalizationRepository localizationRepository;
    public final PreferenceStorage preferenceStorage;
    public final ErrorMapper session;

    public FeedbackViewModel(MoreApi moreRepository, LocalizationRepository localizationRepository,
                             PreferenceStorage preferenceStorage, ErrorMapper session) {
        super(localizationRepository);
        this.moreRepository = moreRepository;
        this.localizationRepository = localizationRepository;
        this.preferenceStorage = preferenceStorage;
        this.session = session;
        // Runs after the super call, so labels holds the LiveData the base class returns when the
        // view model is created.
        this.labels = getLocalizationLiveData();
    }

    /** The texts of the current language, for the screen's toolbar and form. */
    public final LiveData<com.bririvik.domain.models.localization.Localization> labels;

    /** The feedback screen's name for the base's labels. */
    public final com.bririvik.domain.models.localization.Localization getLabels() {
        // Reads the base class's current localization directly rather than the value held by
        // labels.
        return getLocalization();
    }
}
