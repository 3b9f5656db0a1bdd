/*
 * Click listener for one row of the More screen. The row's position is fixed at construction and
 * decides what a click does: navigate through the fragment's NavController, send the user to
 * sign-in, open the file chooser, or show a logout confirmation. In that dialog, confirming runs
 * LogoutActionHandler and cancelling runs the no-op EmptyAction.
 */
package app.more.jobs;

import android.view.View;

import app.ui.base.BaseDialogFragment;

import com.bririvik.android.feature.more.MoreFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import my.com.bririvik.app.R;

import androidx.navigation.fragment.NavHostFragment;

public final class MoreAccountClickListener implements View.OnClickListener {
    public final int position;
    public final MoreFragment fragment;

    public MoreAccountClickListener(MoreFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Positions 0 and 1 both send a guest to sign-in, and any position from 7 upward falls
        // through to the FAQ screen.
        switch (position) {
            case 0:
                fragment.gotoLoginActivity();
                return;
            case 1:
                fragment.gotoLoginActivity();
                return;
            case 2:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_moreFragment_to_tncFragment);
                return;
            case 3:
                fragment.openFileChooser();
                return;
            case 4: {
                // All four labels are read from the view model's localization when the row is
                // tapped, so the dialog uses whatever strings the view model holds at that moment.
                String lblMoreLogout = fragment.getViewModel().getLocalization().getLblMoreLogout();
                String lblLogoutDesc = fragment.getViewModel().getLocalization().getLblLogoutDesc();
                String btnLogOut = fragment.getViewModel().getLocalization().getBtnLogOut();
                // The log-out label is paired with LogoutActionHandler and the cancel label with
                // EmptyAction. The dialog is attached to the child fragment manager under the tag
                // LogoutDialog, so it belongs to this fragment.
                LogoutActionHandler logoutAction = new LogoutActionHandler(fragment);
                Pair<String, Function0<Unit>> primaryAction = new Pair<>(btnLogOut, logoutAction);
                String btnCancel = fragment.getViewModel().getLocalization().getBtnCancel();
                // 12 marks the arguments left at their defaults
                BaseDialogFragment.showDialog(fragment, lblMoreLogout, lblLogoutDesc, primaryAction,
                                new Pair<String, Function0<Unit>>(btnCancel, EmptyAction.INSTANCE))
                        .show(fragment.getChildFragmentManager(), "LogoutDialog");
                return;
            }
            case 5:
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_moreFragment_to_accountSettingsFragment);
                return;
            case 6:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_moreFragment_to_referFragment);
                return;
            // Negative positions also land here; for example, position -1 opens the FAQ screen
            // just as position 9 does.
            default:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_moreFragment_to_faqFragment);
                return;
        }
    }
}
