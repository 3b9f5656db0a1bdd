package session;

import preference.PreferenceStorage;

/**
 * The app's one session and preference store, as the component binds and hands it out.
 */
public interface SessionStore extends PreferenceStorage {
}
