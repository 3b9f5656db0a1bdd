/*
 * View holder for Facility items that passes its ImageTextBinding to BindingViewHolder and keeps
 * the same binding as a typed public field.
 */
package app.stationdetail;

import androidx.annotation.NonNull;

import app.databinding.ImageTextBinding;

import app.ui.base.BindingViewHolder;

import com.bririvik.domain.models.Facility;

public final class FacilityViewHolder extends BindingViewHolder<Facility> {

    @NonNull
    public final ImageTextBinding binding;

    public FacilityViewHolder(@NonNull ImageTextBinding binding) {
        super(binding);
        this.binding = binding;
    }
}
