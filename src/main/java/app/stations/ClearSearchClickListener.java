/*
 * Click handler that empties the search field of the station search screen.
 */
package app.stations;

import android.view.View;

import com.bririvik.android.feature.stations.searchStations.SearchStationsFragment;

import kotlin.reflect.KProperty;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final SearchStationsFragment fragment;

    public ClearSearchClickListener(SearchStationsFragment searchStationsFragment) {
        // Keeps the fragment, not its binding, so the binding is looked up when the click happens.
        this.fragment = searchStationsFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchStationsFragment searchStationsFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = SearchStationsFragment.bindingProperties;
        searchStationsFragment.getBinding().etSearch.setText("");
    }
}
