/*
 * Startup step that initialises Firebase and asks Firebase Messaging for the push token. On
 * success the token is saved in PreferenceStorage and the stored app language's topics are
 * subscribed; on failure only an error is logged. Success is returned once the request has
 * started, so a failed token fetch never becomes InitResult.Failure.
 */
package app.initializers;

import android.app.Application;

import app.shared.ui.TopicSubscriptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import logging.Logger;

import preference.PreferenceStorage;

public final class MessagingInitializer implements Initializer {
    public final PreferenceStorage repository;

    public MessagingInitializer(PreferenceStorage repository) {
        this.repository = repository;
    }

    @Override
    public final InitResult initialize(Application application) {
        InitResult result;
        try {
            // FirebaseApp has to be initialised before FirebaseMessaging.getInstance, which reads
            // the default app.
            FirebaseApp.initializeApp(application);
            FirebaseMessaging.getInstance().getToken()
                    // The kept language's push topics follow the token (the first-run choice moves them, MainActivity.onLanguageSelected).
                    .addOnSuccessListener(token -> {
                        // The token is saved before subscribing, so it is already stored even if
                        // the subscription call throws.
                        repository.saveFirebaseToken(token);
                        TopicSubscriptions.subscribeToLanguageTopics(repository.getAppLanguage());
                    })
                    .addOnFailureListener(exception ->
                            Logger.tag("Messaging").error("Failed to retrieve PUSH token: " + exception));
            result = InitResult.Success.INSTANCE;
        } catch (Exception e) {
            result = new InitResult.Failure(e);
        }
        return result;
    }
}
