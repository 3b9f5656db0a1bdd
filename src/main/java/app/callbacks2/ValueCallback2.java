package app.callbacks2;

/**
 * Callback that delivers either one string value or a pair of strings.
 */
public interface ValueCallback2 {
    void onValue(String value);
    void onValuePair(String value1, String value2);
}
