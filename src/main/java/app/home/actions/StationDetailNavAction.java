/*
 * Navigation action from home to station detail, carrying a station ID and an optional distance
 * string under "station_id" and "distance". Equality, hashing and the text form use both values,
 * and the action ID is constant.
 */
package app.home.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import my.com.bririvik.app.R;

public final class StationDetailNavAction implements NavDirections {
    public final int actionId;
    public final String distance;
    public final String stationId;

    /**
     * The first argument is the station ID and the second is the distance.
     */
    public StationDetailNavAction(String str, String str2) {
        this.stationId = str;
        this.distance = str2;
        this.actionId = R.id.action_homeFragment_to_stationDetailFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("station_id", this.stationId);
        // A null distance is still written under its key, so the key is present either way.
        bundle.putString("distance", this.distance);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationDetailNavAction)) {
            return false;
        }
        StationDetailNavAction stationDetailNavAction = (StationDetailNavAction) obj;
        if (!Intrinsics.areEqual(this.stationId, stationDetailNavAction.stationId)) {
            return false;
        }
        return Intrinsics.areEqual(this.distance, stationDetailNavAction.distance);
    }

    public final int hashCode() {
        // stationId must be non-null, while a null distance adds 0. For example, stationId "A"
        // hashes to 65, 65*31 = 2015, and a null distance leaves the result at 2015.
        int hashCode = this.stationId.hashCode() * 31;
        String str = this.distance;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionHomeFragmentToStationDetailFragment(stationId=");
        sb.append(this.stationId);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(')');
        return sb.toString();
    }
}
