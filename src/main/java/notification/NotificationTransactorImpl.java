/*
 * Reads and replaces the single stored paging key for notifications through Room. runInTransaction
 * returns the row with the highest id, and saveKey deletes every row before inserting the new one,
 * so the table holds at most one key after each save. Both calls go through CoroutinesRoom.execute
 * inside a database transaction and suspend the caller until they finish.
 */
package notification;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririvik.data.model.entity.NotificationKey;

import app.data.notification.NotificationTransactor;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for notification_key: reads the paging key stored last, or null when none is;
 * storing a key replaces the one before, so a refresh never leaves a later page's key behind.
 */
public final class NotificationTransactorImpl implements NotificationTransactor {
    public final RoomDatabase database;

    public NotificationTransactorImpl(RoomDatabase __db) {
        this.database = __db;
    }

    @Override
    public Object runInTransaction(Continuation<? super NotificationKey> continuation) {
        // The query is acquired on each call and released in the finally below, so every read uses
        // a fresh query with no bound arguments.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notification_key ORDER BY id DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new Callable<NotificationKey>() {
            @Override
            public NotificationKey call() throws Exception {
                Cursor cursor = database.query(query);
                try {
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    int nextKeyIndex = cursor.getColumnIndexOrThrow("nextKey");
                    // nextKey may be SQL NULL, which has to be checked before getInt, since getInt
                    // alone would not give null; a NULL reaches the key as null.
                    Integer nextKey = cursor.isNull(nextKeyIndex) ? null : cursor.getInt(nextKeyIndex);
                    return new NotificationKey(cursor.getInt(cursor.getColumnIndexOrThrow("id")), nextKey);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveKey(final NotificationKey key, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The delete and the insert share one transaction. If the insert throws,
                // endTransaction runs without setTransactionSuccessful and rolls the delete back,
                // so the old key stays.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM notification_key").executeUpdateDelete();
                    SupportSQLiteStatement insert = database.compileStatement("INSERT INTO notification_key (id, nextKey) VALUES (?, ?)");
                    insert.bindLong(1, key.getId());
                    // A key with no next page is stored as NULL, which the read turns back into
                    // null.
                    if (key.getNextKey() == null) {
                        insert.bindNull(2);
                    } else {
                        insert.bindLong(2, key.getNextKey());
                    }
                    insert.executeInsert();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
