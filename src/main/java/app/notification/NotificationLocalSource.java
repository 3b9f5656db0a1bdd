package app.notification;

import androidx.paging.PagingSource;

import com.bririvik.data.model.entity.NotificationEntity;
import com.bririvik.data.model.response.notification.NotificationResponse;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Notifications kept on the device. Every method except the pager getter is suspending: it returns
 * Object and takes the continuation last.
 */
public interface NotificationLocalSource {

  PagingSource<Integer, NotificationEntity> getNotifications();

  Object insertAll(List<NotificationResponse> responses, Continuation<? super Unit> completion);

  Object updatePendingDelete(String id, boolean deletePending, Continuation<? super Unit> completion);

  Object updateAllPendingDelete(boolean deletePending, Continuation<? super Unit> completion);

  Object getPendingDeleteNotifications(
      boolean deletePending,
      Continuation<? super List<String>> completion
  );

  Object deleteNotifications(List<String> ids, Continuation<? super Unit> completion);

  Object clearAll(Continuation<? super Unit> completion);
}
