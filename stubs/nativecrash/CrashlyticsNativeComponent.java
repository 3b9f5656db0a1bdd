// Stand-in under the made-up name the decompiled code uses for Firebase Crashlytics' CrashlyticsNativeComponent
// (firebase-crashlytics-ndk, not served): the native crash reporter; the app calls none of its members.
package nativecrash;

public interface CrashlyticsNativeComponent {
}
