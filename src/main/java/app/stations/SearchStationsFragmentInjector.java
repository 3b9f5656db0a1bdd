/*
 * Injection entry point that the search fragment's component is cast to on attach.
 */
package app.stations;

import com.bririvik.android.feature.stations.searchStations.SearchStationsFragment;

public interface SearchStationsFragmentInjector {
    void injectSearchStationsFragment(SearchStationsFragment searchStationsFragment);
}
