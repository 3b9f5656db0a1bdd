/*
 * Click listener for one row of the More screen, routed by the position fixed at construction.
 * Positions 0 and 1 go to sign-in and 4 opens the file chooser. The other listed positions open
 * notifications, privacy policy, profile editing or language settings, and any other value opens
 * live chat.
 */
package app.more.jobs;

import android.view.View;

import com.bririvik.android.feature.more.MoreFragment;

import my.com.bririvik.app.R;

import androidx.navigation.fragment.NavHostFragment;

public final class MoreSettingsClickListener implements View.OnClickListener {
    /**
     * Never changes after construction, so each row needs its own listener instance.
     */
    public final int position;
    public final MoreFragment fragment;

    public MoreSettingsClickListener(MoreFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                fragment.gotoLoginActivity();
                return;
            case 1:
                fragment.gotoLoginActivity();
                return;
            case 2:
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_moreFragment_to_notificationFragment);
                return;
            case 3:
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_moreFragment_to_privacyPolicyFragment);
                return;
            case 4:
                fragment.openFileChooser();
                return;
            case 5:
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_moreFragment_to_editProfileFragment);
                return;
            case 6:
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_moreFragment_to_languageSettingsFragment);
                return;
            // Catches every position not listed above, negative ones included; for example, 7 and
            // -1 both open live chat.
            default:
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_moreFragment_to_liveChatFragment);
                return;
        }
    }
}
