// Stand-in under the made-up name the decompiled code uses for Firebase Crashlytics'
// CrashlyticsNativeComponentDeferredProxy (firebase-crashlytics, not served): holds the native component once it is
// available.
package nativecrash;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsHolder {
    public final AtomicReference<CrashlyticsNativeComponent> component = new AtomicReference<>(null);
}
