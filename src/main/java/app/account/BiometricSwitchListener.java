/*
 * Reacts to the biometrics switch being flipped by asking the user to confirm in a dialog. Turning
 * it on offers EnableBiometricsAction for yes and ResetSwitchOff for no. Turning it off offers
 * ClearCredentials for yes and ResetSwitchOn for no. Either way, a "no" puts the switch back where
 * it was.
 */
package app.account;

import android.widget.CompoundButton;

import app.ui.base.BaseDialogFragment;

import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import my.com.bririvik.app.R;

public final class BiometricSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountSettingsFragment fragment;

    public BiometricSwitchListener(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // isChecked is the switch's new state, which the user already sees before the dialog
        // opens, so each no-action has to move the switch back.
        if (isChecked) {
            String message = fragment.getString(R.string.label_turn_on_biometrics);
            Pair<String, Function0<Unit>> yesAction =
                    new Pair<>(fragment.getString(R.string.action_yes), new EnableBiometricsAction(fragment));
            Pair<String, Function0<Unit>> noAction =
                    new Pair<>(fragment.getString(R.string.action_no), new ResetSwitchOff(fragment));
            // Shown through the child fragment manager under the tag "ConfirmDialog", with an
            // empty string as the third argument; the turn-off branch below uses the same tag and
            // layout.
            BaseDialogFragment.showDialog(fragment, message, "", yesAction, noAction)
                    .show(fragment.getChildFragmentManager(), "ConfirmDialog");
        } else {
            String message = fragment.getString(R.string.label_turn_off_biometrics);
            Pair<String, Function0<Unit>> yesAction =
                    new Pair<>(fragment.getString(R.string.action_yes), new ClearCredentials(fragment));
            Pair<String, Function0<Unit>> noAction =
                    new Pair<>(fragment.getString(R.string.action_no), new ResetSwitchOn(fragment));
            BaseDialogFragment.showDialog(fragment, message, "", yesAction, noAction)
                    .show(fragment.getChildFragmentManager(), "ConfirmDialog");
        }
    }
}
