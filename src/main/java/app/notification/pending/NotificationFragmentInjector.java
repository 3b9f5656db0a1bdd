/*
 * Injection entry point that the fragment component is cast to when a NotificationFragment
 * attaches.
 */
package app.notification.pending;

import com.bririvik.android.feature.notification.NotificationFragment;

public interface NotificationFragmentInjector {

    void injectFragment(NotificationFragment fragment);
}
