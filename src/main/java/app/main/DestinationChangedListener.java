/*
 * On each navigation destination change, shows the bottom navigation bar only on the five tab
 * destinations and marks the menu item whose id matches the destination.
 */
package app.main;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.bririvik.android.entry.main.MainActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        MainActivity mainActivity = this.activity;
        // These checks fail fast on a null activity, controller or destination; arguments is not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        View bottomNavigationView = mainActivity.binding().bottomNav;
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNav");
        // 8 is View.GONE and 0 is View.VISIBLE, so the bar takes no space elsewhere. For example,
        // moving to any destination outside the five listed ids hides the bar, and returning to
        // stationsFragment shows it again.
        bottomNavigationView.setVisibility(
                !Arrays.asList(R.id.homeFragment, R.id.promosFragment, R.id.redeemFragment, R.id.stationsFragment, R.id.moreFragment).contains(destination.getId()) ? 8 : 0);
        // The tab shown is the one marked, also when back leads from a tab to home.
        MenuItem tab = mainActivity.binding().bottomNav.getMenu().findItem(destination.getId());
        // findItem returns null when no menu item has the destination's id, as for any non-tab
        // screen, so nothing is checked then.
        if (tab != null) tab.setChecked(true);
    }
}
