package app.main;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.t_2;

import com.bririvik.android.entry.main.MainActivity;

import dh.k_2;
import my.com.bririvik.app.R;

/**
 * Shows the bottom navigation only on the five top-level destinations and hides it everywhere
 * else.
 */
public final class DestinationChangedListener implements NavController.b_2 {
    public final MainActivity activity;

    public DestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(NavController navController, t_2 destination) {
        int stable = MainActivity.stable;
        MainActivity mainActivity = this.activity;
        k_2.f(mainActivity, "this$0");
        k_2.f(navController, "controller");
        k_2.f(destination, "destination");
        View bottomNavigationView = mainActivity.binding().bottomNav;
        k_2.e(bottomNavigationView, "binding.bottomNav");
        // 8 is View.GONE and 0 is View.VISIBLE; adding a top-level tab means adding its id to this
        // array.
        bottomNavigationView.setVisibility(
                !sg.h_2.N0(new Integer[]{Integer.valueOf(R.id.homeFragment), Integer.valueOf(R.id.promosFragment), Integer.valueOf(R.id.redeemFragment), Integer.valueOf(R.id.stationsFragment), Integer.valueOf(R.id.moreFragment)}, Integer.valueOf(destination.n)) ? 8 : 0);
    }
}
