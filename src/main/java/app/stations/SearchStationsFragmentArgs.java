/*
 * Typed navigation arguments for the station search screen, holding a LatLng location that
 * fromBundle reads back from a Bundle and that may be null.
 */
package app.stations;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


public final class SearchStationsFragmentArgs implements NavArgs {
    public final LatLng location;

    public SearchStationsFragmentArgs(LatLng latLng) {
        this.location = latLng;
    }

    public static final SearchStationsFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader so the parceled LatLng can be unmarshalled from the bundle.
        bundle.setClassLoader(SearchStationsFragmentArgs.class.getClassLoader());
        // The key must be present, though the value stored under it may be null.
        if (!bundle.containsKey("location")) {
            throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
        }
        // This checks the class, not the value, so it gives the same result on every call.
        if (!Parcelable.class.isAssignableFrom(LatLng.class) && !Serializable.class.isAssignableFrom(LatLng.class)) {
            throw new UnsupportedOperationException(LatLng.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Any non-LatLng value under the key makes this cast throw.
        LatLng latLng = (LatLng) bundle.get("location");
        return new SearchStationsFragmentArgs(latLng);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchStationsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.location, ((SearchStationsFragmentArgs) other).location);
    }

    @Override
    public final int hashCode() {
        LatLng latLng = this.location;
        // A null location hashes to 0.
        if (latLng == null) {
            return 0;
        }
        return latLng.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchStationsFragmentArgs(location=" + this.location + ")";
    }
}
