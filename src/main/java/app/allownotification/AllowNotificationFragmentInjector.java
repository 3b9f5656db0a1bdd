/*
 * Injection entry point that the fragment's component is cast to in onAttach.
 */
package app.allownotification;

import com.bririvik.android.feature.allowNotification.AllowNotificationFragment;

public interface AllowNotificationFragmentInjector {
    void injectAllowNotificationFragment(AllowNotificationFragment allowNotificationFragment);
}
