package app.stations.filter;

import androidx.lifecycle.Observer;

import com.bririvik.android.feature.stations.stationFilter.StationFilterSheet;
import com.bririvik.domain.models.more.Filter;

import app.redeem4.RedeemListAdapter;
import app.ui.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Observer that receives the facility filter list, re-checks each facility whose param is in the
 * sheet's excludedFilters set, and hands the result to the facility adapter. The loop only ever
 * sets checked to true, so a filter not in the set keeps whatever flag it already carried. The
 * Filter objects are changed in place and the same objects go into the new list.
 */
public final class FacilityFilterListener implements Observer {
    public final RedeemListAdapter facilityAdapter;
    public final StationFilterSheet sheet;

    public FacilityFilterListener(RedeemListAdapter redeemListAdapter, StationFilterSheet stationFilterSheet) {
        this.facilityAdapter = redeemListAdapter;
        this.sheet = stationFilterSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        int i = StationFilterSheet.NO_FLAGS;
        BaseListAdapter redeemListAdapter = this.facilityAdapter;
        StationFilterSheet stationFilterSheet = this.sheet;
        Iterable iterable = (Iterable) list;
        // collectionSizeOrDefault gives the list size as initial capacity, or 10 for an iterable
        // that is not a Collection.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Keep already selected facilities checked.
        for (Filter filter : (Iterable<Filter>) iterable) {
            if (stationFilterSheet.excludedFilters.contains(filter.getParam())) {
                filter.setChecked(true);
            }
            arrayList.add(filter);
        }
        // The adapter receives the new list, not the observed one.
        redeemListAdapter.updateItems(arrayList);
    }
}
