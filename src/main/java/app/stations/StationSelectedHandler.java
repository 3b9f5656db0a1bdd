/*
 * Callback for a chosen station: it navigates from the search screen to station detail, passing
 * the station id and the distance as text.
 */
package app.stations;

import com.bririvik.android.feature.stations.searchStations.SearchStationsFragment;
import com.bririvik.domain.models.station.Station;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import extensions.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StationSelectedHandler extends Lambda implements Function1 {
    public final SearchStationsFragment fragment;

    public StationSelectedHandler(SearchStationsFragment searchStationsFragment) {
        super(1);
        this.fragment = searchStationsFragment;
    }

    @Override
    public final Object invoke(Object station) {
        Station it = (Station) station;
        Intrinsics.checkNotNullParameter(it, "it");
        SearchStationsFragment searchStationsFragment = this.fragment;
        String id = it.getId();
        // Distance becomes its String.valueOf text, so 2.5 gives the string 2.5, or null when the
        // station has none.
        String distance = it.getDistanceInKm() != null ? String.valueOf(it.getDistanceInKm()) : null;
        // A null station id throws here, before any navigation.
        Intrinsics.checkNotNullParameter(id, "stationId");
        AppUtils.navigate(searchStationsFragment, new ActionToStationDetail(id, distance));
        return Unit.INSTANCE;
    }
}
