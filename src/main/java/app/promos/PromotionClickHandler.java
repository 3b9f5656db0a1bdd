package app.promos;

import com.bririvik.android.feature.promos.PromosFragment;
import com.bririvik.domain.models.promotion.Promotion;

import dh.b0_2;
import dh.l_2;

import rg.o_2;

/**
 * Opens the detail screen for a tapped promotion.
 */
public final class PromotionClickHandler extends l_2 implements ch.l_2 {
    public final PromosFragment fragment;

    public PromotionClickHandler(PromosFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object obj) {
        Promotion it = (Promotion) obj;
        dh.k_2.f(it, "it");
        String id = it.getId();
        dh.k_2.f(id, "promotionId");
        PromoDetailArgs promoDetailArgs = new PromoDetailArgs(id);
        // Navigates with the promotion's id as the only argument; always returns the unit value.
        b0_2.d0(this.fragment, promoDetailArgs);
        return o_2.a;
    }
}
