/*
 * Declares data access for the notification table. Methods that take a Continuation and return
 * Object are Kotlin suspend functions as seen from Java, while getAll returns a paging source over
 * all rows without suspending.
 */
package app.data.notification;

import com.bririvik.data.model.entity.NotificationEntity;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface NotificationDao {
    Object updateSelection(String id, boolean isSelected, Continuation<? super Unit> continuation);

    Object updateAllSelection(boolean isSelected, Continuation<? super Unit> continuation);

    NotificationLiveData getAll();

    Object insertAll(NotificationEntity[] entities, Continuation<? super Unit> continuation);

    Object deleteByIds(String[] ids, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getSelectedIds(boolean isSelected, Continuation<? super List<String>> continuation);
}
