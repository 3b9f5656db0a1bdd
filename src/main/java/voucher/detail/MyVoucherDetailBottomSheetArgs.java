/*
 * Holds the two navigation arguments of the voucher detail bottom sheet, a MyVoucher and a
 * Localization, and rebuilds them from a Bundle. fromBundle requires both keys to be present with
 * non-null values, and it rejects either type unless it is Parcelable or Serializable. equals,
 * hashCode and toString use both fields, so two instances with equal voucher and localization
 * compare equal.
 */
package voucher.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.voucher.MyVoucher;


import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class MyVoucherDetailBottomSheetArgs implements NavArgs {
    public final MyVoucher voucher;
    public final Localization localization;

    public MyVoucherDetailBottomSheetArgs(MyVoucher voucher, Localization localization) {
        this.voucher = voucher;
        this.localization = localization;
    }

    public static MyVoucherDetailBottomSheetArgs fromBundle(Bundle bundle) {
        MyVoucher voucher;
        Localization localization;
        // The class loader is set before reading so the Bundle can unpack the app's own Parcelable
        // or Serializable classes.
        bundle.setClassLoader(MyVoucherDetailBottomSheetArgs.class.getClassLoader());
        if (!bundle.containsKey("voucher")) {
            throw new IllegalArgumentException("Required argument \"voucher\" is missing and does not have an android:defaultValue");
        }
        // The check tests the class rather than the value, so it gives the same answer on every
        // call, whatever the Bundle holds.
        if (Parcelable.class.isAssignableFrom(MyVoucher.class) || Serializable.class.isAssignableFrom(MyVoucher.class)) {
            // The key was confirmed present above, so a null here means an explicit null was
            // stored under it.
            voucher = (MyVoucher) bundle.get("voucher");
            if (voucher == null) {
                throw new IllegalArgumentException("Argument \"voucher\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(MyVoucher.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        if (!bundle.containsKey("localization")) {
            throw new IllegalArgumentException("Required argument \"localization\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(Localization.class) || Serializable.class.isAssignableFrom(Localization.class)) {
            localization = (Localization) bundle.get("localization");
            if (localization == null) {
                throw new IllegalArgumentException("Argument \"localization\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(Localization.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new MyVoucherDetailBottomSheetArgs(voucher, localization);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyVoucherDetailBottomSheetArgs)) {
            return false;
        }
        MyVoucherDetailBottomSheetArgs myVoucherDetailBottomSheetArgs = (MyVoucherDetailBottomSheetArgs) obj;
        // Compares each field with a null-tolerant equals, and both fields must match.
        if (!Intrinsics.areEqual(this.voucher, myVoucherDetailBottomSheetArgs.voucher) || !Intrinsics.areEqual(this.localization, myVoucherDetailBottomSheetArgs.localization)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the hashes as voucher hash times 31 plus localization hash; for example, hashes
        // 2 and 5 give 67. Both fields must be non-null, as fromBundle guarantees.
        return this.localization.hashCode() + (this.voucher.hashCode() * 31);
    }

    public String toString() {
        return "MyVoucherDetailBottomSheetArgs(voucher=" + this.voucher + ", localization=" + this.localization + ")";
    }

    public final MyVoucher getVoucher() {
        return voucher;
    }

    public final Localization getLocalization() {
        return localization;
    }
}
