/*
 * Zero-argument callback for the login-with-IC screen that opens the phone dialer with the view
 * model's support number. ACTION_DIAL only shows the number in the dialer, so the user still has
 * to place the call.
 */
package app.login.ui;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import com.bririvik.android.feature.login.loginWithIC.LoginWithICFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DialSupportAction extends Lambda implements Function0 {
    public final LoginWithICFragment fragment;

    public DialSupportAction(LoginWithICFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LoginWithICFragment fragment = this.fragment;
        Uri uri = Uri.parse("tel:" + fragment.getViewModel().supportPhoneNumber);
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, uri));
        return Unit.INSTANCE;
    }
}
