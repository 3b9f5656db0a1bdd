/*
 * Shared Room statement that sets isSelected on every notification row; its single placeholder
 * takes 1 or 0.
 */
package app.data.notification;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAllSelectionStatement extends SharedSQLiteStatement {

    public UpdateAllSelectionStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE notification SET isSelected=?";
    }
}
