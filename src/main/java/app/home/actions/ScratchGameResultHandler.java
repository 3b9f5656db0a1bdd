/*
 * Fragment-result callback for the scratch game. When the result arrives under the request key
 * used at registration, it asks the home view model to fetch game info again.
 */
package app.home.actions;

import android.os.Bundle;

import com.bririvik.android.feature.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScratchGameResultHandler extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final HomeFragment fragment;

    public ScratchGameResultHandler(HomeFragment homeFragment) {
        super(2);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(String str, Bundle bundle) {
        invoke2(str, bundle);
        return Unit.INSTANCE;
    }

    public final void invoke2(String str, Bundle bundle) {
        // Results delivered under any other key are ignored.
        if (Intrinsics.areEqual(str, "BRIRIVIK_SCRATCH_GAME_REQ")) {
            this.fragment.getViewModel().fetchGameInfo();
        }
    }
}
