/*
 * Describes the navigation step from the email login screen to the TorlaVan destination, carrying
 * card number, IC number, identity type, email and a card flag. Unlike the register action, every
 * field is set by the caller, and the no-argument constructor supplies empty strings,
 * IdentityType.IC and false. getArguments packs the five values under fixed Bundle keys. equals,
 * hashCode and toString work over the same five fields.
 */
package app.login.email;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.data.helper.IdentityType;

import java.io.Serializable;

import my.com.bririvik.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginWithEmailToTorlaVan implements NavDirections {
  public final String cardNumber;

  public final String icNumber;

  public final IdentityType idType;

  public final String email;

  public final boolean hasMilesCard;

  public final int actionId;

  public ActionLoginWithEmailToTorlaVan(String cardNumber, String icNumber, IdentityType idType, String email, boolean hasMilesCard) {
    // idType is the only argument checked for null. The strings may be null, which hashCode and
    // equals allow for.
    Intrinsics.checkNotNullParameter(idType, "idType");
    this.cardNumber = cardNumber;
    this.icNumber = icNumber;
    this.idType = idType;
    this.email = email;
    this.hasMilesCard = hasMilesCard;
    this.actionId = R.id.action_loginWithEmailFragment_to_torlaVanFragment;
  }

  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // A null cardNumber or icNumber is still written, as a key mapped to null rather than a
    // missing key.
    bundle.putString("card_number", this.cardNumber);
    bundle.putString("ic_number", this.icNumber);
    // IdentityType is stored as a Parcelable or a Serializable depending on what it implements. If
    // it is neither, id_type is left out of the Bundle without an error.
    if (Parcelable.class.isAssignableFrom(IdentityType.class)) {
      bundle.putParcelable("id_type", (Parcelable)(Object)this.idType);
    } else if (Serializable.class.isAssignableFrom(IdentityType.class)) {
      bundle.putSerializable("id_type", (Serializable)this.idType);
    }

    bundle.putString("email", this.email);
    // The key name differs from the field name; the receiving screen reads "hasBririvikMilesCard".
    bundle.putBoolean("hasBririvikMilesCard", this.hasMilesCard);
    return bundle;
  }

  public int getActionId() {
    return this.actionId;
  }

  public ActionLoginWithEmailToTorlaVan() {
    // The defaults are empty strings, not null. A default instance is therefore not equal to one
    // built with null numbers, as IdentityConfirmHandler builds it.
    this("", "", IdentityType.IC, "", false);
  }

  public String toString() {
    return new StringBuilder("ActionLoginWithEmailFragmentToTorlaVanFragment(cardNumber=")
        .append(this.cardNumber).append(", icNumber=").append(this.icNumber).append(", idType=").append(this.idType)
        .append(", email=").append(this.email).append(", hasBririvikMilesCard=").append(this.hasMilesCard).append(')').toString();
  }

  public int hashCode() {
    // This follows the register action's scheme without the date field. With both numbers null and
    // the card flag true, the result is (idType hash * 31 + email hash) * 31 + 1.
    int result = this.cardNumber == null ? 0 : this.cardNumber.hashCode();
    result = (result * 31 + (this.icNumber == null ? 0 : this.icNumber.hashCode())) * 31;
    result = (result + this.idType.hashCode()) * 31;
    result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
    return result + (this.hasMilesCard ? 1 : 0);
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionLoginWithEmailToTorlaVan)) {
      return false;
    } else {
      ActionLoginWithEmailToTorlaVan that = (ActionLoginWithEmailToTorlaVan)other;
      if (!Intrinsics.areEqual(this.cardNumber, that.cardNumber)) {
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
