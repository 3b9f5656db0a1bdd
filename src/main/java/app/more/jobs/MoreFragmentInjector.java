/*
 * Injects the More fragment; BaseViewModelFragment calls it once on attach.
 */
package app.more.jobs;

import com.bririvik.android.feature.more.MoreFragment;

public interface MoreFragmentInjector {
    void injectMoreFragment(MoreFragment moreFragment);
}
