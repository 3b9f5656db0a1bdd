/*
 * Supplies the unconditional delete of the notification table as a Room shared statement, compiled
 * once and reused through acquire and release.
 */
package app.data.notification;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM notification";
    }
}
