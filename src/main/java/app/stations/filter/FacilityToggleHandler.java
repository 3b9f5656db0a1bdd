package app.stations.filter;

import kotlin.Unit;
import logging.Logger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.bririvik.android.feature.stations.stationFilter.StationFilterSheet;
import com.bririvik.domain.models.more.Filter;

/**
 * Callback for facility checkbox changes: it records the new value on the Filter and keeps the
 * sheet's excludedFilters in step, adding the param when checked and removing it when unchecked,
 * then logs the whole set.
 */
public final class FacilityToggleHandler extends Lambda implements Function2 {
    public final StationFilterSheet sheet;

    public FacilityToggleHandler(StationFilterSheet stationFilterSheet) {
        super(2);
        this.sheet = stationFilterSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Filter filter = (Filter) obj;
        boolean booleanValue = (Boolean) obj2;
        StationFilterSheet stationFilterSheet = this.sheet;
        // The row shows this flag again when it is bound anew, as after scrolling back to it.
        filter.setChecked(booleanValue);
        if (booleanValue) {
            // The contains check keeps a param from being added twice, for example when the same
            // box reports checked twice in a row.
            if (!stationFilterSheet.excludedFilters.contains(filter.getParam())) {
                stationFilterSheet.excludedFilters.add(filter.getParam());
            }
        } else if (stationFilterSheet.excludedFilters.contains(filter.getParam())) {
            stationFilterSheet.excludedFilters.remove(filter.getParam());
        }
        Logger.debug("FiltersFac: " + stationFilterSheet.excludedFilters);
        return Unit.INSTANCE;
    }
}
