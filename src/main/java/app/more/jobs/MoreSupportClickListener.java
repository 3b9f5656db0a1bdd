/*
 * Routes a click on one row of the More screen by the position given at construction. Position 0
 * goes to sign-in and 3 opens the file chooser. The other listed positions open contact us,
 * account deletion, points history or notification settings, and any unlisted value opens
 * feedback.
 */
package app.more.jobs;

import android.view.View;

import com.bririvik.android.feature.more.MoreFragment;

import my.com.bririvik.app.R;

import androidx.navigation.fragment.NavHostFragment;

public final class MoreSupportClickListener implements View.OnClickListener {
    public final int position;
    public final MoreFragment fragment;

    public MoreSupportClickListener(MoreFragment fragment, int position) {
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
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_moreFragment_to_contactUsFragment);
                return;
            case 2:
                // The ACCOUNT_DELETION result listener is registered before navigating, so
                // AccountDeletionResultHandler is in place when the delete-account screen posts
                // its result. A later click registers again and replaces the earlier listener for
                // that key.
                androidx.fragment.app.FragmentKt.setFragmentResultListener(fragment, "ACCOUNT_DELETION", new AccountDeletionResultHandler(fragment));
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_moreFragment_to_deleteAccountFragment);
                return;
            case 3:
                fragment.openFileChooser();
                return;
            case 4:
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_moreFragment_to_pointsTransactionHistoryFragment);
                return;
            case 5:
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_moreFragment_to_notificationSettingsFragment);
                return;
            default:
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_moreFragment_to_feedbackFragment);
                return;
        }
    }
}
