/*
 * Navigation directions for the action from the redeem screen to the FenmeMex dialog, carrying one
 * Localization and four strings. The constructor fixes the action id. getArguments packs the five
 * values into a Bundle under fixed keys, and it chooses Parcelable or Serializable storage for the
 * localization by checking the Localization class at run time. equals, hashCode and toString all
 * work over the same five fields, so two directions built from equal values are equal.
 */
package app.redeem4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.domain.models.localization.Localization;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class ActionToFenmeMex implements NavDirections {
   /**
    * Set by the constructor to the same navigation action id for every instance; getActionId only
    * returns it.
    */
   public final int actionId;
   public final String cardNo;
   public final String fullName;
   public final String idNumber;
   public final Localization localization;
   public final String referralCode;

   public ActionToFenmeMex(Localization localization, String fullName, String referralCode, String cardNo, String idNumber) {
      this.localization = localization;
      this.fullName = fullName;
      this.referralCode = referralCode;
      this.cardNo = cardNo;
      this.idNumber = idNumber;
      this.actionId = R.id.action_redeemFragment_to_fenmeMexDialogFragment;
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      // These key strings are what the receiving side looks up, so renaming one here without
      // changing the reader means that value is no longer found.
      arguments.putString("referral_code", this.referralCode);
      // The check is made on the Localization class, not on the object, so every call takes the
      // same branch.
      if (Parcelable.class.isAssignableFrom(Localization.class)) {
         arguments.putParcelable("localization", (Parcelable)(Object)this.localization);
      } else {
         // If Localization implements neither interface, building the arguments throws
         // UnsupportedOperationException instead of leaving the key out.
         if (!Serializable.class.isAssignableFrom(Localization.class)) {
            StringBuilder message = new StringBuilder();
            message.append(Localization.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }

         arguments.putSerializable("localization", this.localization);
      }

      arguments.putString("fullName", this.fullName);
      arguments.putString("cardNo", this.cardNo);
      arguments.putString("idNumber", this.idNumber);
      return arguments;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true without any field checks; Intrinsics.areEqual treats two
      // nulls as equal.
      if (this != other) {
         if (!(other instanceof ActionToFenmeMex)) {
            return false;
         }

         ActionToFenmeMex action = (ActionToFenmeMex)other;
         if (!Intrinsics.areEqual(this.localization, action.localization)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.fullName, action.fullName)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.referralCode, action.referralCode)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.cardNo, action.cardNo)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.idNumber, action.idNumber)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The five hashes are combined in the order localization, fullName, referralCode, cardNo,
      // idNumber, giving ((((L*31+F)*31+R)*31+C)*31+I) in wrapping int arithmetic, and a null
      // string counts as 0; for example, L=1 with all four strings null gives 31^4 = 923521.
      int result = this.localization.hashCode();
      String value = this.fullName;
      int fullNameHash;
      if (value == null) {
         fullNameHash = 0;
      } else {
         fullNameHash = value.hashCode();
      }

      result = (result * 31 + fullNameHash) * 31;
      value = this.referralCode;
      int idNumberHash = 0;
      int referralCodeHash;
      if (value == null) {
         referralCodeHash = 0;
      } else {
         referralCodeHash = value.hashCode();
      }

      value = this.cardNo;
      int cardNoHash;
      if (value == null) {
         cardNoHash = 0;
      } else {
         cardNoHash = value.hashCode();
      }

      int partial = (result + referralCodeHash) * 31;
      value = this.idNumber;
      if (value != null) {
         idNumberHash = value.hashCode();
      }

      return (partial + cardNoHash) * 31 + idNumberHash;
   }

   @Override
   public String toString() {
      // Each field is appended through StringBuilder.append, so a null string is printed as the
      // text null.
      StringBuilder builder = new StringBuilder("ActionRedeemFragmentToFenmeMexDialogFragment(localization=");
      builder.append(this.localization);
      builder.append(", fullName=");
      builder.append(this.fullName);
      builder.append(", referralCode=");
      builder.append(this.referralCode);
      builder.append(", cardNo=");
      builder.append(this.cardNo);
      builder.append(", idNumber=");
      builder.append(this.idNumber);
      builder.append(')');
      return builder.toString();
   }
}
