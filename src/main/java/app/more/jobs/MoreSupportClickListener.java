package app.more.jobs;

import android.view.View;

import com.bririvik.android.feature.more.MoreFragment;

import my.com.bririvik.app.R;

import runtime.AppUtils;

/**
 * Handles a click on the support menu by position; any position from 6 upward opens feedback.
 */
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
                fragment.openFileChooser();
                return;
            case 1:
                AppUtils.navigate(fragment,
                        new androidx.navigation.a_2(R.id.action_moreFragment_to_contactUsFragment));
                return;
            case 2:
                // The "ACCOUNT_DELETION" result listener is registered before navigating, so the
                // result delivered on return is not missed.
                androidx.databinding.a_2.E(fragment, "ACCOUNT_DELETION", new AccountDeletionResultHandler(fragment));
                AppUtils.navigate(fragment,
                        new androidx.navigation.a_2(R.id.action_moreFragment_to_deleteAccountFragment));
                return;
            case 3:
                fragment.gotoLoginActivity();
                return;
            case 4:
                AppUtils.navigate(fragment,
                        new androidx.navigation.a_2(R.id.action_moreFragment_to_pointsTransactionHistoryFragment));
                return;
            case 5:
                AppUtils.navigate(fragment,
                        new androidx.navigation.a_2(R.id.action_moreFragment_to_notificationSettingsFragment));
                return;
            default:
                AppUtils.navigate(fragment,
                        new androidx.navigation.a_2(R.id.action_moreFragment_to_feedbackFragment));
                return;
        }
    }
}
