package app.data.notification;

import com.bririvik.data.model.entity.NotificationEntity;

import rg.Unit;

import ug.Continuation;

/**
 * Room DAO for the notification table. The Object returns are suspend results driven by the
 * continuation.
 */
public interface NotificationDao {
    Object updateSelection(String id, boolean isSelected, Continuation<? super Unit> continuation);

    Object updateAllSelection(boolean isSelected, Continuation<? super Unit> continuation);

    NotificationLiveData getAll();

    Object insertAll(NotificationEntity[] entities, TransactionContinuation continuation);

    Object deleteByIds(String[] ids, DeleteByIdsContinuation continuation);

    Object deleteAll(wg.c_2 continuation);

    Object getSelectedIds(boolean isSelected, SelectedIdsContinuation continuation);
}
