/*
 * Deletes every notification row inside a database transaction, reusing the DAO's shared
 * delete-all statement; the DAO hands it to CoroutinesRoom.execute, which runs call() as a
 * suspending write.
 */
package app.data.notification;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable<Unit> {
    public final NotificationDaoImpl dao;

    public DeleteAllCallable(NotificationDaoImpl notificationDaoImpl) {
        this.dao=notificationDaoImpl;
    }

    @Override
    public Unit call() throws Exception {
        SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The statement goes back to the shared pool only after the transaction has been
            // committed or rolled back.
            dao.database.endTransaction();
            dao.deleteAllStatement.release(statement);
        }
    }
}
