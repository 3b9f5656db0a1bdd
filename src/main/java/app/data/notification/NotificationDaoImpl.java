/*
 * Implements the notification DAO on a Room database. Each write goes through
 * CoroutinesRoom.execute with a Callable that gets a statement (shared or freshly built), binds
 * arguments, executes between beginTransaction and endTransaction, and releases any shared
 * statement. Reads either run a pooled RoomSQLiteQuery through a Callable that closes and releases
 * it, or hand the query to a paging source that watches the notification table. Booleans are
 * stored as 1 and 0, and the translations list passes through the converter on both the write side
 * and the read side.
 */
package app.data.notification;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import com.bririvik.data.model.entity.NotificationEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import q6.TranslationConverter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NotificationDaoImpl implements NotificationDao {

    /**
     * The database that every statement and callable in this package runs against; the helper
     * callables reach it through this field.
     */
    public final RoomDatabase database;

    /**
     * Insertion adapter for arrays of entities; INSERT OR IGNORE skips rows that would break a
     * uniqueness constraint instead of failing the batch.
     */
    public final EntityInsertionAdapter<NotificationEntity> insertStatement;

    public final DeleteAllStatement deleteAllStatement;

    public final UpdateSelectionStatement updateSelectionStatement;
    public final UpdateAllSelectionStatement updateAllSelectionStatement;


    /**
     * Shared with NotificationLiveData, which reads rows back through this same converter, so the
     * stored translations text and the list form stay in step.
     */
    public final TranslationConverter converter = new TranslationConverter();


    public NotificationDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertStatement = new EntityInsertionAdapter<NotificationEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `notification` (`id`,`userId`,`isAnnouncement`,`notificationType`,`title`,`message`,`date`,`isRead`,`isSelected`,`translations`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder positions 1 to 10 follow the column order in the INSERT text, so
            // changing one means changing the other.
            @Override
            public void bind(SupportSQLiteStatement statement, NotificationEntity notificationEntity) {
                if (notificationEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, notificationEntity.getId());
                }
                if (notificationEntity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, notificationEntity.getUserId());
                }
                // Booleans become 1 or 0, which matches the != 0 checks used when rows are read
                // back.
                statement.bindLong(3, notificationEntity.isAnnouncement() ? 1 : 0);
                statement.bindLong(4, notificationEntity.getNotificationType());
                if (notificationEntity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, notificationEntity.getTitle());
                }
                if (notificationEntity.getMessage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, notificationEntity.getMessage());
                }
                if (notificationEntity.getDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, notificationEntity.getDate());
                }
                statement.bindLong(8, (long) (notificationEntity.isRead()?1:0));
                statement.bindLong(9, (long)(notificationEntity.isSelected()?1:0));
                statement.bindString(10, NotificationDaoImpl.this.converter.fromList(notificationEntity.getTranslations()));
            }
        };
        new AtomicBoolean(false);
        this.deleteAllStatement = new DeleteAllStatement(__db);
        new AtomicBoolean(false);
        this.updateSelectionStatement = new UpdateSelectionStatement(__db);
        this.updateAllSelectionStatement = new UpdateAllSelectionStatement(__db);
    }

    @Override
    public Object updateSelection(final String id, final boolean isSelected, Continuation<? super Unit> continuation) {
        // true asks CoroutinesRoom to run the callable as a transactional write; the returned
        // Object is either the result or the coroutine's suspended marker.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = NotificationDaoImpl.this.updateSelectionStatement.acquire();
                statement.bindLong(1, (long)(isSelected ?1:0));
                // A null id binds NULL, so WHERE id=? matches no row and the update changes
                // nothing.
                if (id == null) {
                  statement.bindNull(2);
                } else {
                  statement.bindString(2, id);
                }
                NotificationDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    NotificationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDaoImpl.this.database.endTransaction();
                    // Releasing after the transaction ends lets the next caller reuse the same
                    // compiled statement.
                    NotificationDaoImpl.this.updateSelectionStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateAllSelection(final boolean isSelected, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // The statement has no WHERE clause, so the given value is written to the
                // isSelected column of every row.
                SupportSQLiteStatement statement = NotificationDaoImpl.this.updateAllSelectionStatement.acquire();
                statement.bindLong(1, (long)(isSelected ?1:0));
                NotificationDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    NotificationDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NotificationDaoImpl.this.database.endTransaction();
                    NotificationDaoImpl.this.updateAllSelectionStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final NotificationEntity[] entities, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertAllCallable(this, entities), continuation);
    }

    @Override
    public Object deleteByIds(final String[] ids, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteByIdsCallable(this, ids), continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteAllCallable(this), continuation);
    }

    @Override
    public Object getSelectedIds(boolean isSelected, Continuation<? super List<String>> continuation) {
        // The query comes from Room's pool with one argument slot. SelectSelectedIdsCallable
        // releases it after reading, so each call acquires its own.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id from notification WHERE isSelected=?", 1);
        query.bindLong(1, (long)(isSelected ?1:0));
        // false means this read runs without a transaction; the CancellationSignal lets Room
        // cancel the query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SelectSelectedIdsCallable(this, query), continuation);
    }

    @Override
    public NotificationLiveData getAll() {
        // The table name tells the paging source which table's changes should invalidate it and
        // cause a reload.
        return new NotificationLiveData(this, RoomSQLiteQuery.acquire("SELECT * from notification", 0), this.database, "notification");
    }
}
