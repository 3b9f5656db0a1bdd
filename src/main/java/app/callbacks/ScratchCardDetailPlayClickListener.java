/*
 * Click handler for the scratch-card detail screen: action 0 opens the scratch game dialog for the
 * view model's game info, and any other value switches to the stations screen through
 * MainActivity's navigation controller, as the nav listener does.
 */
package app.callbacks;

import android.view.View;

import androidx.navigation.NavController;

import com.bririvik.android.entry.main.MainActivity;
import com.bririvik.android.feature.game.ScratchCardDetailFragment;
import com.bririvik.domain.models.game.GameInfo;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

public final class ScratchCardDetailPlayClickListener implements View.OnClickListener {
    public final int action;
    public final ScratchCardDetailFragment fragment;

    public ScratchCardDetailPlayClickListener(ScratchCardDetailFragment scratchCardDetailFragment, int i) {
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
                GameInfo gameInfo = scratchCardDetailFragment.getViewModel().gameInfo;
                // While the view model holds no game info the play click is ignored, and no result
                // listener is registered.
                if (gameInfo != null) {
                    // The result listener for "BRIRIVIK_SCRATCH_GAME_REQ" is registered before
                    // navigating, so the dialog's result is not missed.
                    androidx.fragment.app.FragmentKt.setFragmentResultListener(scratchCardDetailFragment, "BRIRIVIK_SCRATCH_GAME_REQ", new ScratchGameRequestListener(scratchCardDetailFragment));
                    // The navigation action carries the game info to the dialog destination; the
                    // listener registered above receives whatever is posted under that request
                    // key.
                    AppUtils.navigate(scratchCardDetailFragment, new ScratchCardToGameDialogAction(gameInfo));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(scratchCardDetailFragment, "this$0");
                // Casts the host to MainActivity, which throws if the fragment is detached or
                // hosted by another activity.
                MainActivity mainActivity = (MainActivity) scratchCardDetailFragment.requireActivity();
                mainActivity.prepareNavigation();
                MainActivity mainActivity2 = (MainActivity) scratchCardDetailFragment.requireActivity();
                NavController navController = mainActivity2.navController;
                // A null controller leaves the click without effect.
                if (navController != null) {
                    navController.navigate(R.id.stationsFragment, null, null);
                    return;
                }
                return;
        }
    }
}
