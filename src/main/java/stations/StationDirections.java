/*
 * Carries the navigation action from the stations screen to station detail, with the station id
 * and an optional distance as string arguments. The action id is fixed in the constructor.
 * getArguments builds a fresh Bundle from the two fields on every call. equals and hashCode use
 * only the station id and the distance, so two directions to the same station with the same
 * distance are equal; the action id plays no part because it never differs.
 */
package stations;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import my.com.bririvik.app.R;
import kotlin.jvm.internal.Intrinsics;


/**
 * Navigation from the stations map or list to station detail with the station id and optional distance.
 */
public final class StationDirections implements NavDirections {
    public final int actionId;
    public final String distance;
    public final String stationId;

    public StationDirections(String stationId, String distance) {
        this.stationId = stationId;
        this.distance = distance;
        this.actionId = R.id.action_stationsFragment_to_stationDetailFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Keys must match the detail screen's argument names.
        bundle.putString("station_id", this.stationId);
        // distance may be null; putString still stores the key with a null value, so the key is
        // present even when no distance was given.
        bundle.putString("distance", this.distance);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationDirections)) {
            return false;
        }
        StationDirections actionToStationDetail = (StationDirections) other;
        if (!Intrinsics.areEqual(this.stationId, actionToStationDetail.stationId)) {
            return false;
        }
        return Intrinsics.areEqual(this.distance, actionToStationDetail.distance);
    }

    @Override
    public final int hashCode() {
        // Usual 31 combination; distance null adds 0, so stationId must not be null or this
        // throws.
        int hashCode = this.stationId.hashCode() * 31;
        String str = this.distance;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The label is the navigation action's name, not this class's name.
        return "ActionStationsFragmentToStationDetailFragment(stationId=" + this.stationId + ", distance=" + ((Object) this.distance) + ')';
    }
}
