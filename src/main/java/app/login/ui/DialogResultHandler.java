/*
 * Callback for a confirm dialog on the login-with-IC screen. It dismisses the dialog, then
 * navigates to one of two sign-up destinations, chosen by the Boolean it gets, passing the typed
 * ID number and the identity type.
 */
package app.login.ui;

import kotlin.jvm.functions.Function1;

import com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment;
import com.bririvik.data.helper.IdentityType;

import common.AppUtils;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.miles.dialog.MilesConfirmDialog;

public final class DialogResultHandler extends Lambda implements Function1 {
    public final MilesConfirmDialog dialog;
    public final LoginWithICFragment fragment;

    public DialogResultHandler(MilesConfirmDialog dialog, LoginWithICFragment fragment) {
        super(1);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        boolean navigateToSignUp = (Boolean) value;
        dialog.dismiss();
        LoginWithICFragment fragment = this.fragment;

        // True goes to the TorlaVan destination with the card flag set, and false goes to the
        // register destination without it. Both send a null card number and an empty email, and
        // any choice other than passport is sent as IC.
        if (navigateToSignUp) {
            String icNumber = String.valueOf(fragment.getBinding().etIcNumber.getText());
            IdentityType idType = fragment.getBinding().rbPassport.isChecked() ? IdentityType.PASSPORT : IdentityType.IC;
            AppUtils.navigate(fragment, new ToTorlaVanAction(null, icNumber, idType, "", true));
        } else {
            String icNumber = String.valueOf(fragment.getBinding().etIcNumber.getText());
            IdentityType idType = fragment.getBinding().rbPassport.isChecked() ? IdentityType.PASSPORT : IdentityType.IC;
            AppUtils.navigate(fragment, new ToRegisterAction(null, icNumber, idType, "", false));
        }

        return Unit.INSTANCE;
    }
}
