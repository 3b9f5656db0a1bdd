/*
 * Stateless DiffUtil item callback for promotion lists, shared through INSTANCE.
 */
package app.promos;


import com.bririvik.domain.models.promotion.Promotion;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionDiffCallback extends DiffUtil.ItemCallback {
    public static final PromotionDiffCallback INSTANCE = new PromotionDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        Promotion oldItem = (Promotion) oldObject;
        Promotion newItem = (Promotion) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Contents match only when the two Promotion objects are equal by equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        Promotion oldItem = (Promotion) oldObject;
        Promotion newItem = (Promotion) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Returns false for every pair, so DiffUtil treats each old row as removed and each new
        // row as inserted, and never consults areContentsTheSame.
        return false;
    }
}
