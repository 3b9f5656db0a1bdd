/*
 * Injects the messaging service's dependencies before the Firebase base class starts. onCreate
 * calls inject first, which builds the component manager on demand, gets the generated component
 * and casts it to the injector to fill the service. The manager is created once under
 * double-checked locking, and the injected flag stops a second inject call from filling the fields
 * again.
 */
package com.bririvik.android.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for the messaging service (generated code, written by hand): the service component
 * sets the injected fields once, before onCreate.
 */
public abstract class Hilt_BririvikFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * volatile makes the unlocked read in componentManager see a fully built manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so the fields are set before the base service
        // starts up.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a call made during injection does not start a
            // second one.
            injected = true;
            ((BririvikFirebaseMessagingService_GeneratedInjector) generatedComponent())
                    .injectBririvikFirebaseMessagingService(UnsafeCasts.<BririvikFirebaseMessagingService>unsafeCast(this));
        }
    }
}
