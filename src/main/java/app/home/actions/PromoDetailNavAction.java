/*
 * Navigation action from home to the promotion detail screen, carrying one promotion ID under the
 * "promotionId" argument key. Equality, hashing and the text form depend only on that ID, since
 * the action ID is the same for every instance.
 */
package app.home.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class PromoDetailNavAction implements NavDirections {

    public final String promotionId;
    public final int actionId;

    /**
     * The no-argument form passes an empty ID rather than null.
     */
    public PromoDetailNavAction() {
        this("");
    }

    public PromoDetailNavAction(String str) {
        this.promotionId = str;
        this.actionId = R.id.action_homeFragment_to_promoDetailFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("promotionId", this.promotionId);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoDetailNavAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionId, ((PromoDetailNavAction) obj).promotionId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Requires a non-null promotionId; a null one given to the one-argument constructor makes
        // this throw NullPointerException.
        return this.promotionId.hashCode();
    }

    public final String toString() {
        return new StringBuilder("ActionHomeFragmentToPromoDetailFragment(promotionId=").append(this.promotionId).append(')').toString();
    }
}
