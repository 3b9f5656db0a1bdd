/*
 * Routes home-screen clicks by the constructor index. Index 0 navigates to the notification screen
 * and every other index to the scratch card detail screen, each through an argument-free
 * navigation action.
 */
package app.home.actions;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.bririvik.android.feature.home.HomeFragment;

import extensions.AppUtils;

import my.com.bririvik.app.R;

public final class HomeNotificationClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeNotificationClickListener(HomeFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                AppUtils.navigate(homeFragment, new ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationFragment));
                return;
            // Any index other than 0, including negative values, lands here.
            default:
                AppUtils.navigate(homeFragment, new ActionOnlyNavDirections(R.id.action_homeFragment_to_scratchCardDetailFragment));
                return;
        }
    }
}
