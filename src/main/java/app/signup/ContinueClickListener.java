/*
 * Click handler for two actions, selected by the index passed at construction. Index 0 navigates
 * along R.id.action_signUpChoiceFragment_to_loginWithIcFragment. Any other value hands control to
 * the host activity to continue as a guest.
 */
package app.signup;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.bririvik.android.entry.main.MainActivity;
import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment;

import common.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

public final class ContinueClickListener implements View.OnClickListener {

    public final SignUpChoiceFragment fragment;

    public ContinueClickListener(SignUpChoiceFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
        KProperty<Object>[] gms = SignUpChoiceFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.navigate(fragment, new ActionOnlyNavDirections(R.id.action_signUpChoiceFragment_to_loginWithIcFragment));
        return;
            default:
        KProperty<Object>[] server = SignUpChoiceFragment.bindingProperties;
        // Continuing as a guest requires the fragment to be hosted by MainActivity; any other host
        // activity makes the cast below throw ClassCastException.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((MainActivity) fragment.requireActivity()).continueAsGuest();
        return;
        }
    }

}
