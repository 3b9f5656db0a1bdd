/*
 * Backs the privacy policy screen with only what BaseViewModel builds from the localization
 * repository; it adds no state of its own and uses PrivacyPolicyEvent as its event type.
 */
package com.bririvik.android.feature.more.privacyPolicy;

import app.ui.base.BaseViewModel;

import app.more.privacy.PrivacyPolicyEvent;
import app.api.LocalizationRepository;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base.BaseViewModel;

public final class PrivacyPolicyViewModel extends BaseViewModel<PrivacyPolicyEvent> {

    public PrivacyPolicyViewModel(LocalizationRepository localizationRepository) {
        super(localizationRepository);
        // The check runs after super has already received the repository.
        Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
    }
}
