/*
 * The generated component implements this, so the base fragment can inject a DeleteAccountFragment
 * through one typed method.
 */
package components;

import com.bririvik.android.feature.more.accountDeletion.DeleteAccountFragment;

/**
 * Injection entry point that the fragment component is cast to in onAttach.
 */
public interface ComponentInjector {
    void injectDeleteAccountFragment(DeleteAccountFragment fragment);
}
