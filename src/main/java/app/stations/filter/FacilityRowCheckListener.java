package app.stations.filter;

import android.widget.CompoundButton;

import com.bririvik.domain.models.more.Filter;

/**
 * Checkbox listener for one facility row: it passes the Filter captured at construction and the
 * new checked value to the holder's onCheckChange callback, so the callback learns which item
 * changed without looking up a position.
 */
public final class FacilityRowCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FacilityRowViewHolder holder;
    public final Filter filter;

    public FacilityRowCheckListener(FacilityRowViewHolder facilityRowViewHolder, Filter filter) {
        this.holder = facilityRowViewHolder;
        this.filter = filter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FacilityRowViewHolder facilityRowViewHolder = this.holder;
        Filter filter = this.filter;
        facilityRowViewHolder.onCheckChange.invoke(filter, Boolean.valueOf(z));
    }
}
