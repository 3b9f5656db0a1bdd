/*
 * Shared Room statement that sets isSelected on the rows whose id matches; the flag binds at index
 * 1 and the id at index 2.
 */
package app.data.notification;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateSelectionStatement extends SharedSQLiteStatement {

    public UpdateSelectionStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE notification SET isSelected=? WHERE id=?";
    }
}
