/*
 * Navigation directions from the redeem screen to the voucher detail screen, carrying a single
 * Voucher. getArguments stores the voucher under the "voucher" key, as a Parcelable or as a
 * Serializable depending on the Voucher class, and equality and hashing depend only on that
 * voucher.
 */
package app.redeem4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.domain.models.voucher.Voucher;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class ActionToRedeemDetail implements NavDirections {
   public final int actionId;
   public final Voucher voucher;

   public ActionToRedeemDetail(Voucher voucher) {
      this.voucher = voucher;
      this.actionId = R.id.action_redeemFragment_to_redeemDetailFragment;
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      // As in the other directions class, the branch depends only on the Voucher class; a class
      // that implements neither interface makes getArguments throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Voucher.class)) {
         arguments.putParcelable("voucher", this.voucher);
      } else {
         if (!Serializable.class.isAssignableFrom(Voucher.class)) {
            StringBuilder message = new StringBuilder();
            message.append(Voucher.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }

         arguments.putSerializable("voucher", (Serializable)(Object)this.voucher);
      }

      return arguments;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ActionToRedeemDetail)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.voucher, ((ActionToRedeemDetail)other).voucher)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Calls the voucher's own hashCode directly, so it needs a non-null voucher.
      return this.voucher.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ActionRedeemFragmentToRedeemDetailFragment(voucher=");
      builder.append(this.voucher);
      builder.append(')');
      return builder.toString();
   }
}
