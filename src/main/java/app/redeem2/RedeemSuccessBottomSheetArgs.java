/*
 * Holds the three navigation arguments of the redeem success sheet and rebuilds them from a
 * Bundle. A missing or null argument is rejected with IllegalArgumentException. equals, hashCode
 * and toString compare, hash and print all three fields.
 */
package app.redeem2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.bririvik.domain.models.localization.Localization;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RedeemSuccessBottomSheetArgs implements NavArgs {
    /**
     * fromBundle guarantees that all three fields are non-null. The constructor does not check
     * this, and hashCode throws if any field is null.
     */
    public final String remainingPoints;
    public final String expiryDate;
    public final Localization localization;

    public RedeemSuccessBottomSheetArgs(String remainingPoints, String expiryDate, Localization localization) {
        this.remainingPoints = remainingPoints;
        this.expiryDate = expiryDate;
        this.localization = localization;
    }

    public static final RedeemSuccessBottomSheetArgs fromBundle(Bundle bundle) {
        String str;
        String str2;
        Localization data;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Lets the bundle unmarshal the Parcelable or Serializable Localization using the app's
        // classes.
        bundle.setClassLoader(RedeemSuccessBottomSheetArgs.class.getClassLoader());
        // An absent key and a key present with a null value get different messages, so each case
        // is checked separately.
        if (!bundle.containsKey("remaining_points")) {
            throw new IllegalArgumentException("Required argument \"remaining_points\" is missing and does not have an android:defaultValue");
        }
        str = bundle.getString("remaining_points");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"remaining_points\" is marked as non-null but was passed a null value.");
        }

        if (!bundle.containsKey("expiry_date")) {
            throw new IllegalArgumentException("Required argument \"expiry_date\" is missing and does not have an android:defaultValue");
        }
        str2 = bundle.getString("expiry_date");
        if (str2 == null) {
            throw new IllegalArgumentException("Argument \"expiry_date\" is marked as non-null but was passed a null value.");
        }

        if (!bundle.containsKey("localization")) {
            throw new IllegalArgumentException("Required argument \"localization\" is missing and does not have an android:defaultValue");
        }
        // The result depends only on the Localization class, so this check either always passes or
        // always throws.
        if (!Parcelable.class.isAssignableFrom(Localization.class) && !Serializable.class.isAssignableFrom(Localization.class)) {
            throw new UnsupportedOperationException(Localization.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The stored value is cast, so an object of any other type throws ClassCastException.
        data = (Localization) bundle.get("localization");
        if (data == null) {
            throw new IllegalArgumentException("Argument \"localization\" is marked as non-null but was passed a null value.");
        }

        return new RedeemSuccessBottomSheetArgs(str, str2, data);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemSuccessBottomSheetArgs)) {
            return false;
        }
        RedeemSuccessBottomSheetArgs redeemSuccessBottomSheetArgs = (RedeemSuccessBottomSheetArgs) other;
        if (!Intrinsics.areEqual(this.remainingPoints, redeemSuccessBottomSheetArgs.remainingPoints) || !Intrinsics.areEqual(this.expiryDate, redeemSuccessBottomSheetArgs.expiryDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.localization, redeemSuccessBottomSheetArgs.localization);
    }

    @Override
    public int hashCode() {
        // For example, field hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        return (((this.remainingPoints.hashCode() * 31) + this.expiryDate.hashCode()) * 31) + this.localization.hashCode();
    }

    @Override
    public String toString() {
        return "RedeemSuccessBottomSheetArgs(remainingPoints=" + this.remainingPoints + ", expiryDate=" + this.expiryDate + ", localization=" + this.localization + ')';
    }
}
