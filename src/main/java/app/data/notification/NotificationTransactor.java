/*
 * Declares two suspending-style operations on a NotificationKey: one returns a key, the other
 * stores one.
 */
package app.data.notification;

import com.bririvik.data.model.entity.NotificationKey;

import kotlin.coroutines.Continuation;

public interface NotificationTransactor {
    Object runInTransaction(Continuation<? super NotificationKey> continuation);
    Object saveKey(NotificationKey key, Continuation<? super kotlin.Unit> continuation);
}
