/*
 * Kotlin one-argument function object used as the carousel's tap handler. invoke casts the tapped
 * item to Merchandise and navigates from the rewards hub to the merchandise catalogue only when
 * that item carries moreItems.
 */
package app.redeem4;

import androidx.navigation.fragment.NavHostFragment;

import com.bririvik.android.feature.redeem.RedeemFragment;
import com.bririvik.domain.models.merchandise.Merchandise;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import my.com.bririvik.app.R;

/**
 * Tap on the rewards hub's merchandise carousel: the "more" tile opens the merchandise catalogue;
 * merchandise has no detail screen of its own.
 */
public final class MerchandiseAdapterCallbacks extends Lambda implements Function1 {
    public final RedeemFragment fragment;

    public MerchandiseAdapterCallbacks(RedeemFragment fragment) {
        // Arity 1 tells Lambda this is a one-argument function, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        Merchandise merchandise = (Merchandise) item;
        // An item with null moreItems does nothing, and the callback still returns Unit.
        if (merchandise.getMoreItems() != null) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_redeem_host_to_redeem_merchandise_fragment);
        }
        return Unit.INSTANCE;
    }
}
