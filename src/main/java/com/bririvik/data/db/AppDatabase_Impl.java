package com.bririvik.data.db;

import android.content.Context;

import migration.AutoMigrationConfig;
import migration.SchemaMigration;

import app.data.notification.NotificationDao;
import app.data.notification.NotificationDaoImpl;
import app.data.notification.NotificationTransactor;
import notification.NotificationTransactorImpl;

import persistence.DatabaseSettings;
import persistence.SchemaOpenCallback;
import persistence.TableChangeTracker;

import schema.TableSchema;

import sqlite.SqlOpenHelper;

import sqliteplatform.PlatformDatabase;
import sqliteplatform.PlatformOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style database implementation; DAO instances are created lazily and cached per database.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile NotificationDaoImpl notificationDao;

  public volatile NotificationTransactorImpl notificationKeyDao;

  @Override
  public final TableChangeTracker createTableTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two table names are tracked for change notifications; a new table must be added
    // here as well.
    return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "notification","notification_key");
  }

  @Override
  public final SqlOpenHelper createOpenHelper(DatabaseSettings config) {
    final SchemaOpenCallback _openCallback = new SchemaOpenCallback(config, new SchemaOpenCallback.SchemaDelegate() {
      // Compares the tables found in the database with the expected schema
      @Override
      public final SchemaOpenCallback.SchemaCheckResult validateSchema(PlatformDatabase _db) {
        // Expected columns of "notification"; every column is non-null TEXT or INTEGER, and "id"
        // is the sole primary key column.
        final HashMap<String, TableSchema.ColumnSchema> _columnsNotification = new HashMap<String, TableSchema.ColumnSchema>(10);
        _columnsNotification.put("id", new TableSchema.ColumnSchema("id", "TEXT", true, 1, null, 1));
        _columnsNotification.put("userId", new TableSchema.ColumnSchema("userId", "TEXT", true, 0, null, 1));
        _columnsNotification.put("isAnnouncement", new TableSchema.ColumnSchema("isAnnouncement", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("notificationType", new TableSchema.ColumnSchema("notificationType", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("title", new TableSchema.ColumnSchema("title", "TEXT", true, 0, null, 1));
        _columnsNotification.put("message", new TableSchema.ColumnSchema("message", "TEXT", true, 0, null, 1));
        _columnsNotification.put("date", new TableSchema.ColumnSchema("date", "TEXT", true, 0, null, 1));
        _columnsNotification.put("isRead", new TableSchema.ColumnSchema("isRead", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("isSelected", new TableSchema.ColumnSchema("isSelected", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("translations", new TableSchema.ColumnSchema("translations", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysNotification = new HashSet(0);
        final HashSet _indicesNotification = new HashSet(0);
        final TableSchema _infoNotification = new TableSchema("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // A mismatch with the table that is actually on disk fails the open with both schemas in
        // the message, so any entity change needs a matching migration.
        final TableSchema _existingNotification = TableSchema.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new SchemaOpenCallback.SchemaCheckResult("notification(com.bririvik.data.model.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification, false);
        }
        final HashMap<String, TableSchema.ColumnSchema> _columnsNotificationKey = new HashMap<String, TableSchema.ColumnSchema>(2);
        // In notification_key, "id" is the primary key and "nextKey" is the only nullable column.
        _columnsNotificationKey.put("id", new TableSchema.ColumnSchema("id", "INTEGER", true, 1, null, 1));
        _columnsNotificationKey.put("nextKey", new TableSchema.ColumnSchema("nextKey", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysNotificationKey = new HashSet(0);
        final HashSet _indicesNotificationKey = new HashSet(0);
        final TableSchema _infoNotificationKey = new TableSchema("notification_key", _columnsNotificationKey, _foreignKeysNotificationKey, _indicesNotificationKey);
        final TableSchema _existingNotificationKey = TableSchema.read(_db, "notification_key");
        if (! _infoNotificationKey.equals(_existingNotificationKey)) {
          return new SchemaOpenCallback.SchemaCheckResult("notification_key(com.bririvik.data.model.entity.NotificationKey).\n"
                  + " Expected:\n" + _infoNotificationKey + "\n"
                  + " Found:\n" + _existingNotificationKey, false);
        }
        // The check passes only when both tables match exactly.
        return new SchemaOpenCallback.SchemaCheckResult(null, true);
      }
    });
    final Context context = config.context;
    // The context is checked only after the callback is built, but before the helper needs it.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new PlatformOpenHelper(context, config.name, _openCallback, false);
  }

  @Override
  public final List<SchemaMigration> getAutoMigrations() {
    // There are no auto-migrations, so schema changes must be handled elsewhere.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationConfig>> getAutoMigrationConfigs() {
    return new HashSet<Class<? extends AutoMigrationConfig>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO declares type converters.
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationTransactor.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final NotificationDao notificationDao() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built DAO,
    // and the second check inside the lock stops two threads from each creating one.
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
    // Same lazy, locked initialisation as notificationDao.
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
