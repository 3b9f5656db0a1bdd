/*
 * Click handler for the scratch-card detail screen with two behaviours chosen by action: 0 goes
 * back one destination, and any other value switches the app to the stations screen through the
 * main activity's navigation controller.
 */
package app.callbacks;

import android.view.View;

import androidx.navigation.NavController;

import com.bririvik.android.entry.main.MainActivity;
import com.bririvik.android.feature.game.ScratchCardDetailFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

public final class ScratchCardDetailNavClickListener implements View.OnClickListener {
    public final int action;
    public final ScratchCardDetailFragment fragment;

    public ScratchCardDetailNavClickListener(ScratchCardDetailFragment scratchCardDetailFragment, int i) {
        this.action = i;
        this.fragment = scratchCardDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ScratchCardDetailFragment scratchCardDetailFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scratchCardDetailFragment, "this$0");
                // navigateUp uses the controller that hosts this fragment, not the activity's
                // field.
                NavHostFragment.findNavController(scratchCardDetailFragment).navigateUp();
                return;
            default:
                Intrinsics.checkNotNullParameter(scratchCardDetailFragment, "this$0");
                // requireActivity throws if the fragment is detached, and the cast assumes the
                // host is MainActivity.
                MainActivity mainActivity = (MainActivity) scratchCardDetailFragment.requireActivity();
                // prepareNavigation runs before the controller is read; the activity is then
                // fetched again for navController.
                mainActivity.prepareNavigation();
                MainActivity mainActivity2 = (MainActivity) scratchCardDetailFragment.requireActivity();
                NavController navController = mainActivity2.navController;
                // If the activity has no controller yet, the click does nothing.
                if (navController != null) {
                    navController.navigate(R.id.stationsFragment, null, null);
                    return;
                }
                return;
        }
    }
}
