/*
 * Navigation action from the redeem detail screen to the get-reward bottom sheet, carrying a
 * points string and a Localization. getArguments builds a new Bundle on each call, filling the
 * keys "points" and "localization" that the destination reads, and getActionId gives the
 * navigation graph action. Both values feed equals, hashCode and toString, so two actions with
 * equal arguments compare equal.
 */
package app.redeem;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.bririvik.domain.models.localization.Localization;


import java.io.Serializable;

import my.com.bririvik.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRedeemDetailFragmentToGetRewardBottomSheet implements NavDirections {
  public final int actionId;
  public final Localization localization;
  public final String points;

  public ActionRedeemDetailFragmentToGetRewardBottomSheet(String points, Localization localization) {
    this.points = points;
    this.localization = localization;
    this.actionId = R.id.action_redeemDetailFragment_to_getRewardBottomSheet;
  }

  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("points", this.points);
    // Parcelable is checked first, so a Localization that implements both interfaces goes in
    // through putParcelable. One that implements neither makes every call throw
    // UnsupportedOperationException.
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
    } else if (!(o instanceof ActionRedeemDetailFragmentToGetRewardBottomSheet)) {
      return false;
    } else {
      ActionRedeemDetailFragmentToGetRewardBottomSheet other = (ActionRedeemDetailFragmentToGetRewardBottomSheet)o;
      if (!Intrinsics.areEqual(this.points, other.points)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.localization, other.localization);
      }
    }
  }

  public final int hashCode() {
    // Both fields are dereferenced here, so a null points or localization throws
    // NullPointerException. equals accepts nulls through Intrinsics.areEqual.
    int result = this.points.hashCode();
    return result * 31 + this.localization.hashCode();
  }

  public final String toString() {
    return "ActionRedeemDetailFragmentToGetRewardBottomSheet(points=" + this.points + ", localization=" + this.localization + ")";
  }
}
