package com.bririvik.data.db;

import app.data.notification.NotificationDao;
import app.data.notification.NotificationTransactor;

import persistence.BaseDatabase;

public abstract class AppDatabase extends BaseDatabase {
    public abstract NotificationDao notificationDao();
    public abstract NotificationTransactor notificationKeyDao();
}
