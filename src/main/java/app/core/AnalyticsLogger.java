/*
 * Sends two kinds of events to Firebase Analytics and copies each one to the local Logger. A
 * sign-up event carries the registration method, and a screen view carries the screen name and
 * class. The Firebase instance is fetched once in the constructor and shared by both callbacks.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks2.ValueCallback2;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger implements ValueCallback2 {
    public final FirebaseAnalytics analytics;

    public AnalyticsLogger(Context context) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        this.analytics = instance;
    }

    @Override
    public final void onValue(String registrationMethod) {
        // The null check runs before the bundle is built, so a null method throws and nothing is
        // logged anywhere.
        Intrinsics.checkNotNullParameter(registrationMethod, "registrationMethod");
        Bundle bundle = new Bundle();
        bundle.putString("method", registrationMethod);
        this.analytics.logEvent("sign_up", bundle);
        Logger.log("Sign Up Logged. Registration method: ".concat(registrationMethod));
    }

    @Override
    public final void screen(String className, String screenName) {
        // Both names are checked before any event is sent, so a null in either one throws and
        // nothing reaches Firebase or the Logger.
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(className, "className");
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", className);
        this.analytics.logEvent("screen_view", bundle);
        Logger.logScreen("ScreenName : " + screenName + ", ClassName : " + className);
    }
}
