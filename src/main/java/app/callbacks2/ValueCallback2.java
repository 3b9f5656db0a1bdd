package app.callbacks2;

/**
 * Analytics events: sign-up (one value, the method) and screen views (class and screen name).
 */
public interface ValueCallback2 {
    void onValue(String value);
    void screen(String className, String screenName);
}
