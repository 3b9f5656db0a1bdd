/*
 * Click handler for two navigations from the sign-up choice screen, selected by the constructor
 * index: 0 follows the card-number login action, and any other value follows the live-chat action.
 */
package app.signup;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.bririvik.android.feature.login.signUpChoice.SignUpChoiceFragment;

import common.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

public final class NavigationClickListener implements View.OnClickListener {

    public final SignUpChoiceFragment fragment;

    public NavigationClickListener(SignUpChoiceFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
    public final int index;

    @Override
    public final void onClick(View view) {
        // Every index other than 0, including negative ones, takes the default branch.
        switch (index) {
            case 0:
        KProperty<Object>[] gms = SignUpChoiceFragment.bindingProperties;
        // Throws if the listener was built with a null fragment, before any navigation happens.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.navigate(fragment, new ActionOnlyNavDirections(R.id.action_signUpChoiceFragment_to_loginWithCardNumberFragment));
        return;
            default:
        KProperty<Object>[] server = SignUpChoiceFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.navigate(fragment, new ActionOnlyNavDirections(R.id.action_signUpChoiceFragment_to_liveChatFragment));
        return;
        }
    }

}
