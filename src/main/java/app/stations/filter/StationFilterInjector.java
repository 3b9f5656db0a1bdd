/*
 * Injection entry point the bottom sheet's generated component is cast to when it injects a
 * StationFilterSheet.
 */
package app.stations.filter;

import com.bririvik.android.feature.stations.stationFilter.StationFilterSheet;

public interface StationFilterInjector {
    void injectSheet(StationFilterSheet stationFilterSheet);
}
