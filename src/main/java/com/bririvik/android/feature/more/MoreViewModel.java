/*
 * Holds the More screen's data sources and state: the repositories and preference storage, the
 * current localization texts exposed as LiveData, and a progress value starting at zero.
 * Construction also starts FeedbackFlagLoader in viewModelScope, so the feedback flag loads once
 * per view model rather than once per view; MoreFragment launches its profile and unread-count
 * jobs in the same scope.
 */
package com.bririvik.android.feature.more;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import errors.ErrorMapper;

import app.more.jobs.FeedbackFlagLoader;
import app.more.jobs.MoreUiState;

import preference.PreferenceStorage;

import app.api.AuthApi;
import app.api.FirebaseApi;
import app.api.LocalizationRepository;
import app.api.NotificationApi;
import app.api.UserApi;

import androidx.lifecycle.ViewModelKt;

public final class MoreViewModel extends BaseViewModel<MoreUiState> {
   public final AuthApi authRepository;
   public final UserApi accountRepository;
   public final PreferenceStorage preferenceStorage;
   public final NotificationApi notificationRepository;
   public final LocalizationRepository localizationRepository;
   public final FirebaseApi firebaseRepository;
   public final ErrorMapper errorMapper;
   public final MutableLiveData<Integer> progressState;

   public MoreViewModel(AuthApi authRepository, UserApi accountRepository, PreferenceStorage preferenceStorage, NotificationApi notificationRepository, LocalizationRepository localizationRepository, FirebaseApi firebaseRepository, ErrorMapper errorMapper) {
      super(localizationRepository);
      // Kotlin non-null checks: a null repository or storage throws NullPointerException before
      // any field of this class is assigned.
      Intrinsics.checkNotNullParameter(authRepository, "authRepository");
      Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
      Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
      Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
      Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
      Intrinsics.checkNotNullParameter(firebaseRepository, "firebaseRepository");
      this.authRepository = authRepository;
      this.accountRepository = accountRepository;
      this.preferenceStorage = preferenceStorage;
      this.notificationRepository = notificationRepository;
      this.localizationRepository = localizationRepository;
      this.firebaseRepository = firebaseRepository;
      // Taken from the base class after super has run; MoreFragment observes it with its view
      // lifecycle owner.
      this.uiEvents = getLocalizationLiveData();
      this.errorMapper = errorMapper;
      // Starts at 0 so an observer gets a value as soon as it subscribes; MoreFragment observes it
      // through ErrorMessageObserver.
      this.progressState = new MutableLiveData<>(Integer.valueOf(0));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackFlagLoader(this, null));
   }

   // The texts of the current language; the screen binds its labels to them.
   public final androidx.lifecycle.LiveData<com.bririvik.domain.models.localization.Localization> uiEvents;

   /**
    * Shortcut to the base class's current texts, used by MoreFragment for button labels and dialog
    * titles.
    */
   public final com.bririvik.domain.models.localization.Localization localization() {
      return getLocalization();
   }
}
