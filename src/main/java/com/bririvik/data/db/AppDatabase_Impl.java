/*
 * Room database implementation for schema version 1 with two tables, notification and
 * notification_key. When Room opens the database, the open helper creates any missing tables,
 * checks the real columns against the expected schema, then points the invalidation tracker at the
 * open handle. clearAllTables empties both tables in one transaction. The DAO accessors create
 * their implementations lazily and share one instance per database.
 */
package com.bririvik.data.db;

import android.content.Context;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.data.notification.NotificationDao;
import app.data.notification.NotificationDaoImpl;
import app.data.notification.NotificationTransactor;
import notification.NotificationTransactorImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Set at most once, by notificationDao(). It is volatile so that a thread taking the unlocked
   * fast path sees a fully built instance.
   */
  public volatile NotificationDaoImpl notificationDao;

  public volatile NotificationTransactorImpl notificationKeyDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these two table names. They must match the names in
    // createAllTables. There are no shadow or view tables, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification","notification_key");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. Both hash arguments below are the same
    // string.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list must match the TableInfo entries in onValidateSchema, or every open
        // fails validation. Boolean-like fields are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `isAnnouncement` INTEGER NOT NULL, `notificationType` INTEGER NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `date` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `translations` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // nextKey is the only nullable column, matching notNull false in its TableInfo entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_key` (`id` INTEGER NOT NULL, `nextKey` INTEGER, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps this from failing when a table was never created.
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_key`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The invalidation tracker only refreshes while the open database is set here.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      // Compares the tables found in the database with the expected schema
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column holds name, type, notNull, primary-key position, default value and a
        // created-from flag. For example, id is position 1, the sole primary key, and every other
        // column is 0.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(10);
        _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNotification.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsNotification.put("isAnnouncement", new TableInfo.Column("isAnnouncement", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("notificationType", new TableInfo.Column("notificationType", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsNotification.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("translations", new TableInfo.Column("translations", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysNotification = new HashSet(0);
        final HashSet _indicesNotification = new HashSet(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // TableInfo.read reads the schema actually stored in the database file. On a mismatch the
        // method returns at once, so notification_key is not checked when notification already
        // failed.
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.bririvik.data.model.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationKey = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationKey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotificationKey.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysNotificationKey = new HashSet(0);
        final HashSet _indicesNotificationKey = new HashSet(0);
        final TableInfo _infoNotificationKey = new TableInfo("notification_key", _columnsNotificationKey, _foreignKeysNotificationKey, _indicesNotificationKey);
        final TableInfo _existingNotificationKey = TableInfo.read(_db, "notification_key");
        if (! _infoNotificationKey.equals(_existingNotificationKey)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_key(com.bririvik.data.model.entity.NotificationKey).\n"
                  + " Expected:\n" + _infoNotificationKey + "\n"
                  + " Found:\n" + _existingNotificationKey);
        }
        // Reached only when both tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cdbe187dd270619450603b1bf4ea1636", "cdbe187dd270619450603b1bf4ea1636");
    // The callback is built first, but a null context still ends with an IllegalArgumentException
    // before any helper exists.
    final Context context = config.context;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new FrameworkSQLiteOpenHelper(context, config.name, _openCallback);
  }

  @Override
  public void clearAllTables() {
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction in finally rolls back, so neither table is left half cleared. Tables
      // are emptied, not dropped.
      beginTransaction();
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `notification_key`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, meaning neither DAO needs a type converter.
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationTransactor.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final NotificationDao notificationDao() {
    // Double-checked locking. The lock is taken only while the field is null, and the field is
    // re-checked inside it. If two threads race, the first builds the instance and the second
    // returns that same one.
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new NotificationDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  @Override
  public final NotificationTransactor notificationKeyDao() {
    // Same lazy double-checked pattern as notificationDao, here building
    // NotificationTransactorImpl.
    if (notificationKeyDao != null) {
      return notificationKeyDao;
    } else {
      synchronized(this) {
        if(notificationKeyDao == null) {
          notificationKeyDao = new NotificationTransactorImpl(this);
        }
        return notificationKeyDao;
      }
    }
  }
}
