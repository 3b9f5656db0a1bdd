package app.notification;

import com.bririvik.data.model.entity.NotificationEntity;

import app.flowcombine.h2_2;

import java.util.List;

import rg.o_2;

import ug.d_2;

import wg.c_2;

/**
 * Notifications kept on the device. Every method except the pager getter returns Object, and all
 * but fetchNotifications take a completion or callback last.
 */
public interface NotificationLocalSource {

  h2_2<Integer, NotificationEntity> getNotificationPager();

  Object fetchNotifications(
      c_2 params);

  Object insertNotification(String id, boolean read, d_2<? super o_2> completion);

  Object getNotificationIds(
      boolean read,
      d_2<? super List<String>> completion
  );

  Object updateNotifications(
      List entities,
      NotificationSaveContinuation callback
  );

  Object setPushEnabled(
      boolean enabled,
      d_2<? super o_2> completion
  );

  Object deleteNotifications(List notifications, NotificationDeleteContinuation callback);
}
