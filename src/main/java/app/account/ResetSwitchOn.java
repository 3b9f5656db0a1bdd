/*
 * Dialog callback for declining to turn biometrics off. It puts the switch back on without
 * triggering the confirmation dialog a second time.
 */
package app.account;

import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetSwitchOn extends Lambda<Unit> implements Function0<Unit> {
    public final AccountSettingsFragment fragment;

    public ResetSwitchOn(AccountSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        AccountSettingsFragment fragment = this.fragment;
        // The listener is detached first, because otherwise setChecked(true) would fire
        // BiometricSwitchListener and open the turn-on dialog again.
        fragment.getBinding().switchBiometrics.setOnCheckedChangeListener(null);
        fragment.getBinding().switchBiometrics.setChecked(true);
        // Runs after the state change, so whatever it sets up sees the switch already on.
        fragment.setupBiometricToggle();
        return Unit.INSTANCE;
    }
}
