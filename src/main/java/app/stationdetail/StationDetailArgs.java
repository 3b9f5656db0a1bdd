/*
 * Navigation arguments for the station detail screen: a required station id and a distance that
 * may be null. fromBundle rebuilds them from a Bundle and rejects missing keys, while equals,
 * hashCode and toString compare and print both fields.
 */
package app.stationdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;


public final class StationDetailArgs implements NavArgs {
    public final String stationId;
    public final String distance;

    public StationDetailArgs(@NonNull final String stationId, @Nullable final String distance) {
        this.stationId = stationId;
        this.distance = distance;
    }

    @NonNull
    @Override
    public String toString() {
        return "StationDetailFragmentArgs(stationId=" + this.stationId + ", distance=" + this.distance + ')';
    }

    @Override
    public int hashCode() {
        final int stationIdHash = this.stationId.hashCode();
        final String distance = this.distance;
        final int distanceHash = distance == null ? 0 : distance.hashCode();
        // For stationId "A" (hash 65) and a null distance, this gives 65 * 31 + 0 = 2015.
        return stationIdHash * 31 + distanceHash;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationDetailArgs)) {
            return false;
        }
        final StationDetailArgs that = (StationDetailArgs)other;
        if (!Intrinsics.areEqual(this.stationId, that.stationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, that.distance)) {
            return false;
        }
        return true;
    }

    @NonNull
    public static final StationDetailArgs fromBundle(@NonNull final Bundle bundle) {
        // Set before reading so that any values unparcelled from the bundle resolve against this
        // class's loader.
        bundle.setClassLoader(StationDetailArgs.class.getClassLoader());
        if (bundle.containsKey("station_id")) {
            final String stationId = bundle.getString("station_id");
            if (stationId == null) {
                throw new IllegalArgumentException("Argument \"station_id\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("distance")) {
                throw new IllegalArgumentException("Required argument \"distance\" is missing and does not have an android:defaultValue");
            } else {
                return new StationDetailArgs(stationId, bundle.getString("distance"));
            }
        } else {
            // station_id is checked first, so a bundle missing both keys reports station_id.
            throw new IllegalArgumentException("Required argument \"station_id\" is missing and does not have an android:defaultValue");
        }
    }
}
