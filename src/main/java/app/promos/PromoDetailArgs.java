/*
 * Navigation directions from the promos list to a promotion's detail screen, with the promotion id
 * as the only argument.
 */
package app.promos;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

import my.com.bririvik.app.R;

public final class PromoDetailArgs implements NavDirections {
    public final int actionId;
    public final String promotionId;

    public PromoDetailArgs() {
        // Uses an empty promotion id when none is given.
        this("");
    }

    public PromoDetailArgs(final String promotionId) {
        Intrinsics.checkNotNullParameter(promotionId, "promotionId");
        this.promotionId = promotionId;
        this.actionId = R.id.action_promosFragment_to_promoDetailFragment;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromoDetailArgs)) {
            return false;
        }
        final PromoDetailArgs promoDetailArgs = (PromoDetailArgs) o;
        // Compares only promotionId, because actionId is the same constant for every instance.
        return Intrinsics.areEqual(this.promotionId, promoDetailArgs.promotionId);
    }

    @Override
    public int hashCode() {
        return this.promotionId.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActionPromosFragmentToPromoDetailFragment(promotionId=");
        // For id p7 this yields ActionPromosFragmentToPromoDetailFragment(promotionId=p7).
        return sb.append(this.promotionId).append(')').toString();
    }

    @Override
    public Bundle getArguments() {
        // Builds a fresh Bundle on each call and stores the id under the key promotionId.
        final Bundle bundle = new Bundle();
        bundle.putString("promotionId", this.promotionId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }
}
