/*
 * Pages through the notification table with Room's limit/offset paging source and turns each
 * page's cursor rows into NotificationEntity objects. It uses the DAO's converter, so translations
 * text is read back by the same converter that wrote it.
 */
package app.data.notification;

import android.database.Cursor;

import com.bririvik.data.model.entity.NotificationEntity;

import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;

public final class NotificationLiveData extends LimitOffsetPagingSource<NotificationEntity> {
    public final NotificationDaoImpl dao;

    public NotificationLiveData(NotificationDaoImpl notificationDaoImpl, RoomSQLiteQuery query, RoomDatabase roomDatabase, String... tables) {
        super(query,roomDatabase,tables);
        this.dao = notificationDaoImpl;
    }

    @Override
    public final ArrayList<NotificationEntity> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page rather than once per row; a missing
        // column throws IllegalArgumentException before any row is read.
        int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        int indexOfIsAnnouncement = CursorUtil.getColumnIndexOrThrow(cursor, "isAnnouncement");
        int indexOfNotificationType = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType");
        int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int indexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        int indexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        int indexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
        int indexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
        int indexOfTranslations = CursorUtil.getColumnIndexOrThrow(cursor, "translations");
        // The list is sized to the cursor's row count, which for this limit/offset query is the
        // number of rows in the page.
        ArrayList<NotificationEntity> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String translations = null;
            // Text columns keep SQL NULL as null instead of turning it into a string.
            String id = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
            String userId = cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId);
            // Integer columns become booleans through != 0, so 1 gives true and 0 gives false, the
            // reverse of how the DAO's insert adapter binds them.
            boolean isAnnouncement = cursor.getInt(indexOfIsAnnouncement) != 0;
            int notificationType = cursor.getInt(indexOfNotificationType);
            String title = cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle);
            String message = cursor.isNull(indexOfMessage) ? null : cursor.getString(indexOfMessage);
            String date = cursor.isNull(indexOfDate) ? null : cursor.getString(indexOfDate);
            boolean isRead = cursor.getInt(indexOfIsRead) != 0;
            boolean isSelected = cursor.getInt(indexOfIsSelected) != 0;
            // translations stays null for a NULL column, and that null is passed to the
            // converter's toList unchanged.
            if (!cursor.isNull(indexOfTranslations)) {
                translations = cursor.getString(indexOfTranslations);
            }
            arrayList.add(new NotificationEntity(id, userId, isAnnouncement, notificationType, title, message, date, isRead, isSelected, dao.converter.toList(translations)));
        }
        return arrayList;
    }
}
