/*
 * One Observer type serves two feeds chosen by kind. Kind 0 takes a Boolean network status, logs
 * it and shows or hides the offline banner on the UI thread. Any other kind takes a Localization,
 * retitles the five bottom navigation tabs from it and hands it to the binding.
 */
package app.main;

import android.view.Menu;

import androidx.lifecycle.Observer;

import com.bririvik.android.entry.main.MainActivity;
import com.bririvik.domain.models.localization.Localization;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import my.com.bririvik.app.R;

public final class MainObserver implements Observer<Object> {
    public final int kind;
    public final MainActivity activity;

    public MainObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        // Only 0 has its own case; for example, kind 1 or 7 both fall to the localization branch,
        // so the feed's value type must match the kind given.
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Logger.log("NetworkStatus: " + bool);
                // Unboxing throws if a null status arrives.
                if (!bool.booleanValue()) {
                    // runOnUiThread runs the call at once when already on the UI thread and posts
                    // it otherwise.
                    mainActivity.runOnUiThread(mainActivity::showOfflineBanner);
                    return;
                } else {
                    mainActivity.runOnUiThread(mainActivity::hideOfflineBanner);
                    return;
                }
            default:
                Localization localization = (Localization) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Menu menu = mainActivity.binding().bottomNav.getMenu();
                // Each findItem result is used without a check, so the menu must hold all five tab
                // ids.
                menu.findItem(R.id.homeFragment).setTitle(localization.getLblHome());
                menu.findItem(R.id.promosFragment).setTitle(localization.getLblPromos());
                menu.findItem(R.id.redeemFragment).setTitle(localization.getLblRedeem());
                menu.findItem(R.id.stationsFragment).setTitle(localization.getLblStations());
                menu.findItem(R.id.moreFragment).setTitle(localization.getLblMore());
                mainActivity.binding().setLocalization(localization);
                return;
        }
    }
}
