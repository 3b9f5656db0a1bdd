/*
 * Handles clicks on two home-screen controls, chosen by the index given at construction. Index 0
 * opens the activity's menu, and any other index starts the scratch game when game info is
 * available.
 */
package app.home.actions;

import android.view.View;

import androidx.fragment.app.FragmentKt;

import com.bririvik.android.entry.main.MainActivity;
import com.bririvik.android.feature.home.HomeFragment;
import com.bririvik.domain.models.game.GameInfo;

import extensions.AppUtils;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeMenuClickListener(HomeFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            // The cast requires the hosting activity to be a MainActivity; any other activity
            // throws ClassCastException.
            case 0:
                ((MainActivity) homeFragment.requireActivity()).openMenu();
                return;
            default:
                GameInfo gameInfo = (GameInfo) homeFragment.getViewModel().combinedState.getValue();
                if (gameInfo != null) {
                    // The result listener is registered before navigating, so a result sent under
                    // the same request key reaches ScratchGameResultHandler. With no game info
                    // yet, the click does nothing.
                    FragmentKt.setFragmentResultListener(homeFragment, "BRIRIVIK_SCRATCH_GAME_REQ", new ScratchGameResultHandler(homeFragment));
                    AppUtils.navigate(homeFragment, new ScratchGameNavAction(gameInfo));
                    return;
                }
                return;
        }
    }
}
