/*
 * View holder for PointTransaction items. It keeps the SummaryBinding it was built from and passes
 * the same binding to BindingViewHolder.
 */
package app.pointshistory;

import com.bririvik.domain.models.more.PointTransaction;

import app.databinding.SummaryBinding;

import app.ui.base.BindingViewHolder;

public final class PointTransactionViewHolder extends BindingViewHolder<PointTransaction> {
    public final SummaryBinding binding;

    public PointTransactionViewHolder(final SummaryBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
