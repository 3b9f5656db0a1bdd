/*
 * Application startup. After the base class's onCreate, five initializers run in array order, each
 * given the application, and the notification channel is created last. sessionStore is read only
 * after super.onCreate, and the two token steps are built with whatever value it holds by then.
 */
package com.bririvik.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import app.core.BaseApplication;
import app.initializers.AnalyticsInitializer;
import app.initializers.AppCheckInitializer;
import app.initializers.InitResult;
import app.initializers.Initializer;
import app.initializers.LoggingInitializer;
import app.initializers.MessagingInitializer;
import app.initializers.NetworkConfigInitializer;

import logging.Logger;

import preference.PreferenceStorage;

/**
 * The application: injected by its base, then runs the startup steps in order.
 */
public final class BririvikApp extends BaseApplication {
    /**
     * Public so it can be assigned from outside; a null here is passed as-is to the messaging and
     * App Check steps.
     */
    public PreferenceStorage sessionStore;

    @Override
    public void onCreate() {
        super.onCreate();
        // Logging first, so the later steps can log; messaging and App Check need the injected
        // store for the tokens they save.
        Initializer[] initializers = {
                LoggingInitializer.INSTANCE,
                AnalyticsInitializer.INSTANCE,
                NetworkConfigInitializer.INSTANCE,
                new MessagingInitializer(sessionStore),
                new AppCheckInitializer(sessionStore)
        };
        // Each step reports its outcome as an InitResult, and the loop goes on to the next step
        // whatever the result.
        for (Initializer initializer : initializers) {
            // A failed step is logged and the app starts without it.
            InitResult result = initializer.initialize(this);
            if (result instanceof InitResult.Failure) {
                // Only the carried exception is logged; any result other than Failure is ignored.
                Logger.error(((InitResult.Failure) result).exception);
            }
        }
        createNotificationChannel();
    }

    /**
     * The push service posts to the "general" channel, which must exist on API 26 and above.
     */
    private void createNotificationChannel() {
        // NotificationChannel exists only from API 26, so older devices skip this and post without
        // a channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("general", "General", NotificationManager.IMPORTANCE_DEFAULT);
            // Runs on every start; creating a channel whose id already exists keeps its importance
            // and updates at most its name.
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
