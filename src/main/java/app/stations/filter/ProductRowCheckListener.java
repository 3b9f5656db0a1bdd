package app.stations.filter;

import android.widget.CompoundButton;

import com.bririvik.domain.models.more.Filter;

/**
 * Checkbox listener for one product row: it passes the Filter captured at construction and the new
 * checked value to the holder's onCheckChange, so the callback knows which item changed. The
 * adapter makes one on every bind, after setting the checked state.
 */
public final class ProductRowCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductRowViewHolder holder;
    public final Filter filter;

    public ProductRowCheckListener(ProductRowViewHolder productRowViewHolder, Filter filter) {
        this.holder = productRowViewHolder;
        this.filter = filter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ProductRowViewHolder productRowViewHolder = this.holder;
        Filter filter = this.filter;
        productRowViewHolder.onCheckChange.invoke(filter, Boolean.valueOf(z));
    }
}
