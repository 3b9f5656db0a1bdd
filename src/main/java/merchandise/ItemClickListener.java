/*
 * A one-argument Kotlin function object for card taps. invoke accepts any item and returns Unit.
 */
package merchandise;

import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on a merchandise card in the catalogue. Merchandise is redeemed at a station, so the card
 * opens nothing.
 */
public final class ItemClickListener extends Lambda implements Function1 {
    public final MerchandiseListFragment fragment;

    public ItemClickListener(MerchandiseListFragment fragment) {
        // Arity 1 tells Kotlin's Lambda base how many arguments invoke takes.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        return Unit.INSTANCE;
    }
}
