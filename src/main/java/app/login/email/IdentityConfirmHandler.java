/*
 * Handles the yes or no answer from a confirmation dialog on the email login screen. It closes the
 * dialog, reads the typed email from the fragment's binding and navigates with IdentityType.IC. On
 * yes it goes to the TorlaVan action with the card flag set and both numbers null; on no it goes
 * to the register action.
 */
package app.login.email;

import app.miles.dialog.MilesConfirmDialog;

import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment;
import com.bririvik.data.helper.IdentityType;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityConfirmHandler extends Lambda implements Function1 {
    public final MilesConfirmDialog dialog;
    public final LoginWithEmailFragment fragment;

    public IdentityConfirmHandler(MilesConfirmDialog dialog, LoginWithEmailFragment fragment) {
        super(1);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    // Goes to pre sign-up when confirmed, otherwise to registration.
    @Override
    public Object invoke(Object it) {
        // The dialog passes a Boolean here, and unboxing a null would throw.
        boolean confirmed = (Boolean) it;
        // The dialog is dismissed first, in both branches, before any navigation starts.
        this.dialog.dismiss();
        LoginWithEmailFragment fragment = this.fragment;
        if (confirmed) {
            KProperty<Object>[] delegatedProperties = LoginWithEmailFragment.delegatedProperties;
            // String.valueOf turns a null text value into the string "null" instead of throwing.
            String email = String.valueOf(fragment.getBinding().emailEditText.getText());
            IdentityType type = IdentityType.IC;
            Intrinsics.checkNotNullParameter(type, "idType");
            // With both numbers null and the flag true, the destination receives null strings
            // under the card and IC keys.
            AppUtils.navigate(fragment, new ActionLoginWithEmailToTorlaVan(null, null, type, email, true));
        } else {
            KProperty<Object>[] delegatedProperties = LoginWithEmailFragment.delegatedProperties;
            String email = String.valueOf(fragment.getBinding().emailEditText.getText());
            IdentityType type = IdentityType.IC;
            Intrinsics.checkNotNullParameter(type, "idType");
            AppUtils.navigate(fragment, new ActionLoginWithEmailToRegister(type, email));
        }
        return Unit.INSTANCE;
    }
}
