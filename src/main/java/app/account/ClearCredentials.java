/*
 * Dialog callback for confirming biometrics off. It blanks the stored biometric value and its IV
 * in the view model's PreferenceStorage, then returns Unit so it fits the Function0 slot of the
 * dialog's action pair.
 */
package app.account;

import com.bririvik.android.feature.more.accountSettings.AccountSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import preference.PreferenceStorage;

public final class ClearCredentials extends Lambda<Unit> implements Function0<Unit> {
    public final AccountSettingsFragment fragment;

    public ClearCredentials(AccountSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        PreferenceStorage preferenceStorage = fragment.getViewModel().preferenceStorage;
        // Both values are written as empty strings in the same call, so the biometric entry and
        // its IV are cleared together.
        preferenceStorage.setBiometric("");
        preferenceStorage.setBioIv("");
        return Unit.INSTANCE;
    }
}
