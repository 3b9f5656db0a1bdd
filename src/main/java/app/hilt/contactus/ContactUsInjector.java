/*
 * Lets the generated Hilt component inject the dependencies of ContactUsFragment.
 */
package app.hilt.contactus;

import com.bririvik.android.feature.more.contactUs.ContactUsFragment;

public interface ContactUsInjector {
    void inject(ContactUsFragment fragment);
}
