/*
 * Abstract Room database that exposes two DAO accessors. AppDatabase_Impl supplies their concrete
 * bodies.
 */
package com.bririvik.data.db;

import app.data.notification.NotificationDao;
import app.data.notification.NotificationTransactor;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract NotificationDao notificationDao();
    public abstract NotificationTransactor notificationKeyDao();
}
