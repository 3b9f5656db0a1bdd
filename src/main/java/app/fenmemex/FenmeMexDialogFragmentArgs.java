/*
 * Holds the five navigation arguments of the FenmeMex dialog. fromBundle validates or defaults
 * each key before calling the constructor, and equals, hashCode and toString compare or print all
 * five fields.
 */
package app.fenmemex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;


import com.bririvik.domain.models.localization.Localization;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FenmeMexDialogFragmentArgs implements NavArgs {
  public final Localization localization;

  public final String fullName;

  public final String referralCode;

  public final String cardNo;

  public final String idNumber;

  public FenmeMexDialogFragmentArgs(final Localization localization, final String fullName,
      final String referralCode, final String cardNo,
      final String idNumber) {
    this.localization = localization;
    this.fullName = fullName;
    this.referralCode = referralCode;
    this.cardNo = cardNo;
    this.idNumber = idNumber;
  }

  public static FenmeMexDialogFragmentArgs fromBundle(final Bundle bundle) {
    String referralCode;
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Setting the class loader lets the Bundle unmarshal the Localization object stored under
    // "localization".
    bundle.setClassLoader(FenmeMexDialogFragmentArgs.class.getClassLoader());
    // referral_code is optional. When absent it becomes an empty string, and when present but null
    // it throws, so fromBundle never leaves referralCode null.
    if (bundle.containsKey("referral_code")) {
      referralCode = bundle.getString("referral_code");
      if (referralCode == null) {
        throw new IllegalArgumentException("Argument \"referral_code\" is marked as non-null but was passed a null value.");
      }
    } else {
      referralCode = "";
    }
    // localization must be present and non-null. The Parcelable and Serializable check looks at
    // the class, not at the stored value.
    if (!bundle.containsKey("localization")) {
      throw new IllegalArgumentException("Required argument \"localization\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(Localization.class) && !Serializable.class.isAssignableFrom(Localization.class)) {
      throw new UnsupportedOperationException(Localization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    final Localization localization = (Localization)bundle.get("localization");
    if (localization == null) {
      throw new IllegalArgumentException("Argument \"localization\" is marked as non-null but was passed a null value.");
    }
    // fullName must exist as a key, but a stored null is accepted, so fullName may be null.
    if (!bundle.containsKey("fullName")) {
      throw new IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue");
    }
    final String fullName = bundle.getString("fullName");
    String cardNo;
    // cardNo and idNumber default to "-" when absent and are taken as stored, including null, when
    // present. For example, a bundle holding only localization and fullName yields referralCode
    // "", cardNo "-" and idNumber "-".
    if (bundle.containsKey("cardNo")) {
      cardNo = bundle.getString("cardNo");
    } else {
      cardNo = "-";
    }
    String idNumber;
    if (bundle.containsKey("idNumber")) {
      idNumber = bundle.getString("idNumber");
    } else {
      idNumber = "-";
    }
    return new FenmeMexDialogFragmentArgs(localization, fullName, referralCode, cardNo, idNumber);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FenmeMexDialogFragmentArgs that = (FenmeMexDialogFragmentArgs) object;
    // Intrinsics.areEqual treats two nulls as equal, so the nullable fields compare without
    // throwing.
    if (Intrinsics.areEqual(localization, that.localization) != true) {
      return false;
    }
    if (Intrinsics.areEqual(fullName, that.fullName) != true) {
      return false;
    }
    if (Intrinsics.areEqual(referralCode, that.referralCode) != true) {
      return false;
    }
    if (Intrinsics.areEqual(cardNo, that.cardNo) != true) {
      return false;
    }
    if (Intrinsics.areEqual(idNumber, that.idNumber) != true) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // localization and referralCode are hashed directly because fromBundle never leaves them null;
    // the other three fields add 0 when they are null.
    int result = localization.hashCode();
    result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
    result = 31 * result + referralCode.hashCode();
    result = 31 * result + (cardNo != null ? cardNo.hashCode() : 0);
    result = 31 * result + (idNumber != null ? idNumber.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "FenmeMexDialogFragmentArgs("
        + "localization=" + localization
        + ", fullName=" + fullName
        + ", referralCode=" + referralCode
        + ", cardNo=" + cardNo
        + ", idNumber=" + idNumber
        + ")";
  }
}
