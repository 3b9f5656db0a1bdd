/*
 * A no-argument callback bound to the email login fragment that opens the phone dialer prefilled
 * with the number held by the fragment's view model.
 */
package app.login.email;

import android.content.Intent;
import android.net.Uri;

import com.bririvik.android.feature.login.loginWithEmail.LoginWithEmailFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Lambda;

public final class DialPhoneAction extends Lambda implements Function0 {
    public final LoginWithEmailFragment fragment;

    public DialPhoneAction(LoginWithEmailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Opens the dialer with the view model's phone number.
    @Override
    public Object invoke() {
        KProperty<Object>[] delegatedProperties = LoginWithEmailFragment.delegatedProperties;
        LoginWithEmailFragment fragment = this.fragment;
        // The tel: scheme lets the DIAL intent prefill the number. DIAL only shows the dialer and
        // leaves placing the call to the user.
        Uri uri = Uri.parse("tel:" + fragment.getViewModel().phoneNumber);
        fragment.startActivity(new Intent("android.intent.action.DIAL", uri));
        return Unit.INSTANCE;
    }
}
