/*
 * Runs a prepared query for selected ids and collects column 0 of each row into a list.
 */
package app.data.notification;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SelectSelectedIdsCallable implements Callable<List<String>> {
    public final NotificationDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SelectSelectedIdsCallable(NotificationDaoImpl notificationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = notificationDaoImpl;
        this.statement = roomSQLiteQuery;

    }

    @Override
    public List<String> call() throws Exception {
        // The DAO's query selects only id, so reading column 0 needs no lookup by name; a NULL id
        // is added as a null entry.
        Cursor query = dao.database.query(statement);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String id = null;
                if (!query.isNull(0)) {
                    id = query.getString(0);
                }
                arrayList.add(id);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even when reading fails. A
            // released query must not run again, so each instance is called once.
            query.close();
            statement.release();
        }
    }


}
