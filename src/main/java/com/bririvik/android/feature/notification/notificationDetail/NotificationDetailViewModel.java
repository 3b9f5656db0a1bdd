/*
 * Holds the collaborators for the notification detail screen and the id of the notification to
 * show, which the fragment writes before launching the load.
 */
package com.bririvik.android.feature.notification.notificationDetail;

import app.ui.base.BaseViewModel;


import app.notification.detail.NotificationDetailEvent;

import errors.ErrorMapper;

import app.api.LocalizationRepository;
import app.api.NotificationApi;
import app.ui.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetailViewModel extends BaseViewModel<NotificationDetailEvent> {
   public final NotificationApi notificationRepository;
   public final LocalizationRepository localizationRepository;
   public final ErrorMapper settings;
   /**
    * Empty until the fragment copies the navigation argument in.
    */
   public String notificationId;

   public NotificationDetailViewModel(NotificationApi notificationRepository, LocalizationRepository localizationRepository, ErrorMapper settings) {
      // The localization repository goes to the base class and is also kept here.
      super(localizationRepository);
      Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
      Intrinsics.checkNotNullParameter(localizationRepository, "localizationRepository");
      this.notificationRepository = notificationRepository;
      this.localizationRepository = localizationRepository;
      // settings is stored without the null check the other two parameters get.
      this.settings = settings;
      this.notificationId = "";
   }
}
