/*
 * Deletes the notification rows whose id appears in a caller-given array, inside one transaction
 * on the DAO's database. The SQL is built at call time because the number of placeholders depends
 * on the array length.
 */
package app.data.notification;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByIdsCallable implements Callable<Unit> {

    public final NotificationDaoImpl dao;
    public final String[] ids;

    public DeleteByIdsCallable(NotificationDaoImpl dao, String[] ids) {
        this.dao=dao;
        this.ids=ids;

    }

    @Override
    public Unit call() throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM notification WHERE id in (");
        int length = ids.length;
        // One "?" placeholder per id
        for (int i = 0; i < length; i++) {
            sb.append("?");
            if (i < length - 1) {
                sb.append(",");
            }
        }
        // For three ids the text becomes DELETE FROM notification WHERE id in (?,?,?).
        sb.append(")");
        SupportSQLiteStatement statement = dao.database.compileStatement(sb.toString());
        int idCount = ids.length;
        // SQLite bind indexes start at 1, so argIndex stays one ahead of the array index.
        int argIndex = 1;
        int i = 0;
        while (i<idCount) {
            String id = ids[i];
            // A null id is bound as NULL, and id = NULL is never true in SQL, so that entry
            // deletes nothing.
            if (id == null) {
                statement.bindNull(argIndex);
            } else {
                statement.bindString(argIndex, id);
            }
            i++;
            argIndex++;
        }
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
