/*
 * Navigation action that carries one Voucher from the redeem list to the redeem detail
 * destination. The destination id is fixed when the action is built, and getArguments packs the
 * voucher into a Bundle under the key "voucher". Equality and hash depend only on the voucher, so
 * two actions built for equal vouchers are interchangeable.
 */
package app.redeem3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.domain.models.voucher.Voucher;

import java.io.Serializable;

import my.com.bririvik.app.R;
import kotlin.jvm.internal.Intrinsics;


public final class ActionToRedeemDetail implements NavDirections {
    public final Voucher voucher;
    public final int actionId;

    /**
     * Intrinsics throws NullPointerException naming the "voucher" parameter when a null voucher is
     * passed, so the later casts and hashCode never see null.
     */
    public ActionToRedeemDetail(Voucher voucher) {
        Intrinsics.checkNotNullParameter(voucher, "voucher");
        this.voucher = voucher;
        this.actionId = R.id.action_redeemListFragment_to_redeemDetailFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final String toString() {
        return "ActionRedeemListFragmentToRedeemDetailFragment(voucher=" + this.voucher + ')';
    }

    @Override
    public final int hashCode() {
        return this.voucher.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToRedeemDetail)) {
            return false;
        } else {
            ActionToRedeemDetail that = (ActionToRedeemDetail) other;
            return Intrinsics.areEqual(this.voucher, that.voucher);
        }
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is on the declared Voucher class, not the runtime object. Parcelable wins when
        // Voucher implements both interfaces, and the else branch throws on every call when it
        // implements neither.
        if (Parcelable.class.isAssignableFrom(Voucher.class)) {
            Parcelable parcelable = (Parcelable) this.voucher;
            bundle.putParcelable("voucher", parcelable);
        } else if (Serializable.class.isAssignableFrom(Voucher.class)) {
            bundle.putSerializable("voucher", (Serializable) (Object) this.voucher);
        } else {
            throw new UnsupportedOperationException(Voucher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }
}
