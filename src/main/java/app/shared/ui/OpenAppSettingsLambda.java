/*
 * Callback that opens the system app-details settings screen for the app that hosts the chooser's
 * fragment.
 */
package app.shared.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.bririvik.android.utils.FileChooser;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenAppSettingsLambda extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {

    public final FileChooser chooser;

    public OpenAppSettingsLambda(FileChooser fileChooser) {
        super(0);
        this.chooser = fileChooser;
    }

    @Override
    public final Unit invoke() {
        Fragment fragment = this.chooser.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The "package" URI built from the activity's package name points the settings screen at
        // this app. requireActivity throws IllegalStateException if the fragment is not attached
        // to an activity.
        intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
