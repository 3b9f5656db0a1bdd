/*
 * The one injection call made for the main activity.
 */
package app.main;

/**
 * Injection entry point that the activity component implements for the main activity.
 */
public interface ActivityComponent {
    void injectActivity();
}
