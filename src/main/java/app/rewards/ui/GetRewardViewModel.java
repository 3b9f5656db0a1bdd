/*
 * Holds the navigation arguments of the get-reward sheet, a points string and a Localization, and
 * compares them by value. fromBundle reads both values from a Bundle and rejects a missing or null
 * value for either one. An instance built that way therefore always has both fields set.
 */
package app.rewards.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.bririvik.domain.models.localization.Localization;


import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class GetRewardViewModel
        implements androidx.navigation.NavArgs {

    public final String points;

    public final Localization localization;

    public GetRewardViewModel(String str, Localization localization) {

        this.points = str;

        this.localization = localization;
    }

    public static final GetRewardViewModel fromBundle(Bundle bundle) {

        String string;

        // Localization is read with bundle.get below, which may need to unparcel or deserialize
        // it, so the bundle gets this class's loader first.
        bundle.setClassLoader(GetRewardViewModel.class.getClassLoader());
        if (!bundle.containsKey("points")) {

            throw new IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue");
        }

        string = bundle.getString("points");
        if (string == null) {

            throw new IllegalArgumentException("Argument \"points\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("localization")) {

            throw new IllegalArgumentException("Required argument \"localization\" is missing and does not have an android:defaultValue");
        }
        // Checks the Localization type itself, not the value: a type that is neither Parcelable
        // nor Serializable cannot be carried in a Bundle, so the check fails before any read.
        if (!Parcelable.class.isAssignableFrom(Localization.class) && !Serializable.class.isAssignableFrom(Localization.class)) {

            throw new UnsupportedOperationException(Localization.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        Localization localization = (Localization) bundle.get("localization");
        if (localization == null) {

            throw new IllegalArgumentException("Argument \"localization\" is marked as non-null but was passed a null value.");
        }

        return new GetRewardViewModel(string, localization);
    }

    @Override

    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }
        if (!(obj instanceof GetRewardViewModel)) {

            return false;
        }

        GetRewardViewModel getRewardViewModel = (GetRewardViewModel) obj;

        String str = getRewardViewModel.points;

        if (!Intrinsics.areEqual(this.points, str)) {

            return false;
        }
        if (!Intrinsics.areEqual(this.localization, getRewardViewModel.localization)) {

            return false;
        }

        return true;
    }

    @Override

    public final int hashCode() {

        // Both fields are dereferenced, so this assumes non-null values. Example: points "1" has
        // hash 49, giving 49 * 31 = 1519 plus the localization's hash.
        int hashCode = this.points.hashCode() * 31;

        return this.localization.hashCode() + hashCode;
    }

    @Override

    public final String toString() {

        // Prints the class under the name GetRewardBottomSheetArgs, not its own class name.
        return "GetRewardBottomSheetArgs(points=" + this.points + ", localization=" + this.localization + ")";
    }
}
