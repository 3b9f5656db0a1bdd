/*
 * Typed arguments of the redeem detail screen, holding the single required Voucher. fromBundle
 * validates and reads the "voucher" entry, and equals, hashCode and toString follow that one
 * value.
 */
package app.redeem;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bririvik.domain.models.voucher.Voucher;


import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemDetailFragmentArgs implements NavArgs {
  public final Voucher voucher;

  public RedeemDetailFragmentArgs(Voucher voucher) {
    this.voucher = voucher;
  }

  public static final RedeemDetailFragmentArgs fromBundle(Bundle bundle) {
    Class<Voucher> cls = Voucher.class;
    // false when the bundle lacks the "voucher" argument
    bundle.setClassLoader(RedeemDetailFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null are handled apart. The first fails here; the second
    // passes this check and fails at the null check below.
    if (!bundle.containsKey("voucher")) {
      throw new IllegalArgumentException("Required argument \"voucher\" is missing and does not have an android:defaultValue");
    } else {
      Voucher voucher;
      // The type check runs only after the key is found, and it tests the Voucher class rather
      // than the stored value.
      if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
        throw new UnsupportedOperationException(cls.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      } else {
        // The raw get is cast to Voucher, so a value of another type stored under this key throws
        // ClassCastException.
        voucher = (Voucher)bundle.get("voucher");
      }

      if (voucher == null) {
        throw new IllegalArgumentException("Argument \"voucher\" is marked as non-null but was passed a null value.");
      } else {
        return new RedeemDetailFragmentArgs(voucher);
      }
    }
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof RedeemDetailFragmentArgs)) {
      return false;
    } else {
      RedeemDetailFragmentArgs other = (RedeemDetailFragmentArgs)o;
      return Intrinsics.areEqual(this.voucher, other.voucher);
    }
  }

  public final int hashCode() {
    return this.voucher.hashCode();
  }

  public final String toString() {
    return "RedeemDetailFragmentArgs(voucher=" + this.voucher + ")";
  }
}
