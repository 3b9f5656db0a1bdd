/*
 * Describes the navigation step from the email login screen to registration, carrying an identity
 * type and an email. Date of birth, card number and IC number are fixed to null and the card flag
 * to false, so only idType and email vary between instances. getArguments writes all six values
 * into a Bundle under fixed string keys. equals, hashCode and toString cover the same six fields
 * in declaration order.
 */
package app.login.email;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.IdentityType;

import java.io.Serializable;

import my.com.bririvik.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginWithEmailToRegister implements NavDirections {
  /**
   * This is always null, yet it is still written to the Bundle and included in equality. The
   * destination therefore finds the key present but mapped to null.
   */
  public final String dateOfBirth = null;

  public final String cardNumber = null;

  public final String icNumber = null;

  public final IdentityType idType;

  public final String email;

  public final boolean hasMilesCard;

  public final int actionId;

  public ActionLoginWithEmailToRegister(IdentityType idType, String email) {
    this.idType = idType;
    this.email = email;
    // This constructor offers no way to set the card flag, so it is false for every register
    // action.
    this.hasMilesCard = false;
    this.actionId = R.id.action_loginWithEmailFragment_to_registerFragment;
  }

  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("card_number", this.cardNumber);
    bundle.putString("ic_number", this.icNumber);
    // When IdentityType is neither Parcelable nor Serializable, neither branch runs and the Bundle
    // gets no id_type entry; nothing is thrown.
    if (Parcelable.class.isAssignableFrom(IdentityType.class)) {
      bundle.putParcelable("id_type", (Parcelable)(Object)this.idType);
    } else if (Serializable.class.isAssignableFrom(IdentityType.class)) {
      bundle.putSerializable("id_type", (Serializable)this.idType);
    }

    bundle.putString("email", this.email);
    bundle.putString("date_of_birth", this.dateOfBirth);
    // The Bundle key for the card flag differs from the field name.
    bundle.putBoolean("hasBririvikMilesCard", this.hasMilesCard);
    return bundle;
  }

  public int getActionId() {
    return this.actionId;
  }

  public String toString() {
    return new StringBuilder("ActionLoginWithEmailFragmentToRegisterFragment(dateOfBirth=")
        .append(this.dateOfBirth).append(", cardNumber=").append(this.cardNumber).append(", icNumber=").append(this.icNumber)
        .append(", idType=").append(this.idType).append(", email=").append(this.email)
        .append(", hasBririvikMilesCard=").append(this.hasMilesCard).append(')').toString();
  }

  public int hashCode() {
    // Each field is folded in declaration order, with null counting as 0 and the boolean as 1 or
    // 0. With the three fixed nulls and false, the result reduces to (idType hash * 31 + email
    // hash) * 31.
    int result = this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode();
    result = (result * 31 + (this.cardNumber == null ? 0 : this.cardNumber.hashCode())) * 31;
    result = (result + (this.icNumber == null ? 0 : this.icNumber.hashCode())) * 31;
    result = (result + this.idType.hashCode()) * 31;
    result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
    return result + (this.hasMilesCard ? 1 : 0);
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionLoginWithEmailToRegister)) {
      return false;
    } else {
      ActionLoginWithEmailToRegister that = (ActionLoginWithEmailToRegister)other;
      if (!Intrinsics.areEqual(this.dateOfBirth, that.dateOfBirth)) {
        return false;
      } else if (!Intrinsics.areEqual(this.cardNumber, that.cardNumber)) {
        return false;
      } else if (!Intrinsics.areEqual(this.icNumber, that.icNumber)) {
        return false;
      } else if (this.idType != that.idType) {
        return false;
      } else if (!Intrinsics.areEqual(this.email, that.email)) {
        return false;
      } else {
        return this.hasMilesCard == that.hasMilesCard;
      }
    }
  }
}
