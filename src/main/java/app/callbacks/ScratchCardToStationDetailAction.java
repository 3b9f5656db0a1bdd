/*
 * A navigation direction from the scratch card detail screen to a station detail screen, carrying
 * a station id and an optional distance string. getArguments writes them under "station_id" and
 * "distance". Equality and hashing compare both fields, and allow distance to be null.
 */
package app.callbacks;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import my.com.bririvik.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class ScratchCardToStationDetailAction implements NavDirections {
        public final String stationId;

        public final String distance;

        public final int actionId;

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        public ScratchCardToStationDetailAction(String str, String str2) {
            this.stationId = str;
            this.distance = str2;
            // The action id is fixed at construction. NavController uses it to look up the station
            // detail destination.
            this.actionId = R.id.action_scratchCardDetailFragment_to_stationDetailFragment;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // putString stores a null value as given. A null distance therefore arrives as a
            // present key with a null value, not as an absent key.
            bundle.putString("station_id", this.stationId);
            bundle.putString("distance", this.distance);
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScratchCardToStationDetailAction)) {
                return false;
            }
            ScratchCardToStationDetailAction scratchCardToStationDetailAction = (ScratchCardToStationDetailAction) obj;
            if (!Intrinsics.areEqual(this.stationId, scratchCardToStationDetailAction.stationId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.distance, scratchCardToStationDetailAction.distance)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is stationId's hash times 31, plus distance's hash or 0 when distance is
            // null. For example, stationId "A" (hash 65) with a null distance gives 65 × 31 =
            // 2015. stationId must be non-null here.
            int hashCode = this.stationId.hashCode() * 31;
            String str = this.distance;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public final String toString() {
            return new StringBuilder("ActionScratchCardDetailFragmentToStationDetailFragment(stationId=").append(this.stationId).append(", distance=").append(this.distance).append(')').toString();
        }
    }
