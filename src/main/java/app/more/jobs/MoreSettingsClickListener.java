package app.more.jobs;

import android.view.View;

import com.bririvik.android.feature.more.MoreFragment;

import my.com.bririvik.app.R;

import runtime.AppUtils;

/**
 * Handles a click on the settings menu by position; positions 0 and 1 behave the same, and 7 or
 * more opens live chat.
 */
public final class MoreSettingsClickListener implements View.OnClickListener {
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
                fragment.openFileChooser();
                return;
            case 1:
                fragment.openFileChooser();
                return;
            case 2:
                AppUtils.navigate(fragment,
                        new androidx.navigation.a_2(R.id.action_moreFragment_to_notificationFragment));
                return;
            case 3:
                AppUtils.navigate(fragment,
                        new androidx.navigation.a_2(R.id.action_moreFragment_to_privacyPolicyFragment));
                return;
            case 4:
                fragment.gotoLoginActivity();
                return;
            case 5:
                AppUtils.navigate(fragment,
                        new androidx.navigation.a_2(R.id.action_moreFragment_to_editProfileFragment));
                return;
            case 6:
                AppUtils.navigate(fragment,
                        new androidx.navigation.a_2(R.id.action_moreFragment_to_languageSettingsFragment));
                return;
            default:
                AppUtils.navigate(fragment,
                        new androidx.navigation.a_2(R.id.action_moreFragment_to_liveChatFragment));
                return;
        }
    }
}
