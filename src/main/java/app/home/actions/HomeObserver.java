/*
 * Routes each change of an observed value to the home fragment. The caseIndex fixed at
 * construction picks how the value is read: game info updates the scratch-card banner,
 * localization goes into the fragment's binding, and any other index treats the value as the
 * offers list.
 */
package app.home.actions;

import androidx.lifecycle.Observer;

import com.bririvik.android.feature.home.HomeFragment;
import com.bririvik.domain.models.game.GameInfo;
import com.bririvik.domain.models.localization.Localization;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseListAdapter;

public final class HomeObserver implements Observer {

    // 0: game info, 1: localization, otherwise the offers list.
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Only 0 and 1 are matched; any other index, such as 2 or -1, takes the list branch.
        switch (caseIndex) {
            case 0:
                GameInfo it = (GameInfo) o;
                HomeFragment fragment = this.fragment;
                // The fragment is null-checked on every change, not in the constructor, so a null
                // fragment fails only at the first emission.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null game info is skipped and leaves the banner as it was.
                if (it != null) {
                    fragment.showScratchCardBanner(it);
                }
                break;
            case 1:
                Localization it1 = (Localization) o;
                HomeFragment fragment1 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                fragment1.getBinding().setLocalization(it1);
                break;
            default:
                List it2 = (List) o;
                HomeFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                BaseListAdapter baseListAdapter = fragment2.offersAdapter;
                if (baseListAdapter != null) {
                    baseListAdapter.updateItems(it2);
                } else {
                    // If offersAdapter has not been set yet, this throws Kotlin's
                    // UninitializedPropertyAccessException, so the list must not arrive before the
                    // adapter is assigned; the throw below is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("offersAdapter");
                    throw null;
                }

        }
    }
}
