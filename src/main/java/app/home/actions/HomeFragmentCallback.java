/*
 * Single-method callback contract that hands a HomeFragment to its implementer.
 */
package app.home.actions;

import com.bririvik.android.feature.home.HomeFragment;

public interface HomeFragmentCallback {
    void onHomeAttached(HomeFragment homeFragment);
}
