/*
 * Dialog callback for declining to turn biometrics on. It moves the switch back to off without
 * triggering the confirmation dialog a second time.
 */
package app.account;

import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSwitchOff extends Lambda<Unit> implements Function0<Unit> {
    public final AccountSettingsFragment fragment;

    public ResetSwitchOff(AccountSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        AccountSettingsFragment fragment = this.fragment;
        // The listener is removed first, because otherwise setChecked(false) would fire
        // BiometricSwitchListener and open the turn-off dialog.
        fragment.getBinding().switchBiometrics.setOnCheckedChangeListener(null);
        fragment.getBinding().switchBiometrics.setChecked(false);
        // Runs after the state change, so whatever it sets up sees the switch already off.
        fragment.setupBiometricToggle();
        return Unit.INSTANCE;
    }
}
