/*
 * Navigation action from the redeem detail screen to the redeem-success bottom sheet, carrying the
 * remaining points, the expiry date and a Localization. getArguments builds a new Bundle on each
 * call, using the string keys "remaining_points" and "expiry_date" plus "localization".
 * getActionId supplies the graph action id. Equality and hashing follow all three values in that
 * order.
 */
package app.redeem;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.domain.models.localization.Localization;


import java.io.Serializable;

import my.com.bririvik.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRedeemDetailFragmentToRedeemSuccessBottomSheet implements NavDirections {
  public final int actionId;
  public final String expiryDate;
  public final Localization localization;
  public final String remainingPoints;

  /**
   * The action id is fixed for this class; only the three argument values vary between instances.
   */
  public ActionRedeemDetailFragmentToRedeemSuccessBottomSheet(String remainingPoints, String expiryDate, Localization localization) {
    this.remainingPoints = remainingPoints;
    this.expiryDate = expiryDate;
    this.localization = localization;
    this.actionId = R.id.action_redeemDetailFragment_to_redeemSuccessBottomSheet;
  }

  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("remaining_points", this.remainingPoints);
    bundle.putString("expiry_date", this.expiryDate);
    // This is the same Parcelable-before-Serializable choice as in the get-reward action. The test
    // is on the Localization class itself, not on the runtime object, so the same branch is taken
    // on every call.
    if (!Parcelable.class.isAssignableFrom(Localization.class)) {
      if (!Serializable.class.isAssignableFrom(Localization.class)) {
        throw new UnsupportedOperationException(Localization.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
      }
      bundle.putSerializable("localization", (Serializable)(Object)this.localization);
    } else {
      bundle.putParcelable("localization", (Parcelable)(Object)this.localization);
    }
    return bundle;
  }

  public final int getActionId() {
    return this.actionId;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ActionRedeemDetailFragmentToRedeemSuccessBottomSheet)) {
      return false;
    } else {
      ActionRedeemDetailFragmentToRedeemSuccessBottomSheet other = (ActionRedeemDetailFragmentToRedeemSuccessBottomSheet)o;
      if (!Intrinsics.areEqual(this.remainingPoints, other.remainingPoints)) {
        return false;
      } else if (!Intrinsics.areEqual(this.expiryDate, other.expiryDate)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.localization, other.localization);
      }
    }
  }

  public final int hashCode() {
    int pointsHash = this.remainingPoints.hashCode();
    int dateHash = this.expiryDate.hashCode();
    // Each step multiplies by 31 and adds the next hash: with field hashes 1, 2 and 3 the result
    // is (1*31+2)*31+3 = 1026. Any null field throws here.
    return (pointsHash * 31 + dateHash) * 31 + this.localization.hashCode();
  }

  public final String toString() {
    return "ActionRedeemDetailFragmentToRedeemSuccessBottomSheet(remainingPoints=" + this.remainingPoints + ", expiryDate=" + this.expiryDate + ", localization=" + this.localization + ")";
  }
}
