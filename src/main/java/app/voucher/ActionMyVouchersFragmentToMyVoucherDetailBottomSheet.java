/*
 * Describes the navigation from the my-vouchers screen to the voucher detail bottom sheet. It
 * holds the chosen MyVoucher and a Localization, names the destination by a fixed action id, and
 * packs both values into a Bundle when asked. getArguments chooses Parcelable or Serializable
 * storage for each value by inspecting its declared class. equals, hashCode and toString are
 * defined over the two values, so two actions with equal arguments compare equal.
 */
package app.voucher;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.voucher.MyVoucher;


import java.io.Serializable;

import my.com.bririvik.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMyVouchersFragmentToMyVoucherDetailBottomSheet implements NavDirections {
    public final MyVoucher voucher;
    public final Localization localization;
    /**
     * Set from the generated resource id in the constructor, the same for every instance whatever
     * the arguments.
     */
    public final int actionId;

    public ActionMyVouchersFragmentToMyVoucherDetailBottomSheet(MyVoucher voucher, Localization localization) {
        // Only voucher is null-checked here; localization is stored as given.
        Intrinsics.checkNotNullParameter(voucher, "voucher");
        this.voucher = voucher;
        this.localization = localization;
        actionId = R.id.action_myVouchersFragment_to_myVoucherDetailBottomSheet;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is on the declared class, not the runtime object, so every instance takes the
        // same branch.
        boolean voucherIsParcelable = Parcelable.class.isAssignableFrom(MyVoucher.class);
        MyVoucher voucher = this.voucher;
        if (voucherIsParcelable) {
            // The key "voucher" is the name under which the destination reads the value back.
            bundle.putParcelable("voucher", voucher);
        } else {
            // A type that is neither Parcelable nor Serializable cannot be stored in a Bundle, so
            // this throws at navigation time instead of dropping the argument.
            if (!Serializable.class.isAssignableFrom(MyVoucher.class)) {
                throw new UnsupportedOperationException(MyVoucher.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The detour through Object lets the cast compile even though MyVoucher is not
            // statically known to be Serializable.
            bundle.putSerializable("voucher", (Serializable) (Object) voucher);
        }
        boolean localizationIsParcelable = Parcelable.class.isAssignableFrom(Localization.class);
        Localization localization = this.localization;
        if (localizationIsParcelable) {
            // Same detour through Object, so the cast compiles whichever interface Localization
            // actually implements.
            bundle.putParcelable("localization", (Parcelable) (Object) localization);
        } else {
            if (!Serializable.class.isAssignableFrom(Localization.class)) {
                throw new UnsupportedOperationException(Localization.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("localization", localization);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionMyVouchersFragmentToMyVoucherDetailBottomSheet)) {
            return false;
        }
        ActionMyVouchersFragmentToMyVoucherDetailBottomSheet action = (ActionMyVouchersFragmentToMyVoucherDetailBottomSheet) other;
        MyVoucher otherVoucher = action.voucher;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual(this.voucher, otherVoucher)) {
            return false;
        }
        if (!Intrinsics.areEqual(localization, action.localization)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as voucher hash times 31 plus localization hash; for example,
        // hashes 2 and 5 give 2*31+5 = 67.
        int result = voucher.hashCode() * 31;
        return localization.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ActionMyVouchersFragmentToMyVoucherDetailBottomSheet(voucher=" + voucher + ", localization=" + localization + ")";
    }
}
