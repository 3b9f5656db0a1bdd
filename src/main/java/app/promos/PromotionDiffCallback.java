package app.promos;

import androidx.recyclerview.widget.n_2;

import com.bririvik.domain.models.promotion.Promotion;

/**
 * List diffing for promotions.
 */
public final class PromotionDiffCallback extends n_2.e {
    public static final PromotionDiffCallback INSTANCE = new PromotionDiffCallback();

    @Override
    public final boolean a(Object oldObject, Object newObject) {
        Promotion oldItem = (Promotion) oldObject;
        Promotion newItem = (Promotion) newObject;
        dh.k_2.f(oldItem, "oldItem");
        dh.k_2.f(newItem, "newItem");
        // Content counts as the same only when the whole promotions are equal.
        return dh.k_2.a(oldItem, newItem);
    }

    @Override
    public final boolean b(Object oldObject, Object newObject) {
        Promotion oldItem = (Promotion) oldObject;
        Promotion newItem = (Promotion) newObject;
        dh.k_2.f(oldItem, "oldItem");
        dh.k_2.f(newItem, "newItem");
        // Always false, so no two items are ever taken as the same item and each change rebinds
        // rather than moves rows.
        return false;
    }
}
