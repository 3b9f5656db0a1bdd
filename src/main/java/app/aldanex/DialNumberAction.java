/*
 * Opens the phone dialer with the view model's contact number filled in. ACTION_DIAL only fills in
 * the number and leaves the user to place the call, so it needs no call permission.
 */
package app.aldanex;

import android.content.Intent;
import android.net.Uri;

import com.bririvik.android.feature.login.aldaNex.AldaNexFragment;

public final class DialNumberAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AldaNexFragment fragment;

    public DialNumberAction(AldaNexFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String phoneNumber = fragment.getViewModel().contactNumber;
        Uri uri = Uri.parse("tel:" + phoneNumber);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        fragment.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
