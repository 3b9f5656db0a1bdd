/*
 * Binds a facility detail screen: an action button, two lists and two labels whose texts come from
 * a Localization object. setLocalization stores the object, sets flag bit 0 and asks for a rebind.
 * executeBindings later snapshots and clears the flags and, when bit 0 or bit 1 is set, reads
 * three strings and writes them to the button and both labels. The constructor maps six slots,
 * clears binding tags and calls invalidateAll, which sets bit 1, so the first pass writes the
 * texts even before any localization is set.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class FacilityDetailBinding extends RecyclerListBaseBinding {
    @Nullable public static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        // Only the two lists are looked up by id, into slots 4 and 5; slot 0 is the root and slots
        // 1 to 3 hold the other views cast in the constructor.
        viewIdsMap.put(my.com.bririvik.app.R.id.rv_products, 4);
        viewIdsMap.put(my.com.bririvik.app.R.id.rv_facilities, 5);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final TextView productsLabel;
    @NonNull
    public final TextView amenitiesLabel;

    public FacilityDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdsMap));
    }

    private FacilityDetailBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[3],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[4]);
        btnAction.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        productsLabel = (TextView) bindings[1];
        productsLabel.setTag(null);
        amenitiesLabel = (TextView) bindings[2];
        amenitiesLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the invalidate-all flag; plain assignment drops any pending bit 0, and the
            // pass still runs because mask 3 covers both bits.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringLblProductsAvailableLblProductsAvailable = null;
        java.lang.String stringLblAmenitiesFacilitiesLblAmenitiesFacilities = null;
        java.lang.String stringBtnApplyBtnApply = null;
        com.bririvik.domain.models.localization.Localization daggerBindingVmLocalizationLocalization = mLocalization;
        // Mask 3 selects bit 0 (localization) and bit 1 (invalidate all); after invalidateAll the
        // flags are 2, 2 & 3 = 2, so the texts are read and written.
        if ((dirtyFlags & 3) != 0) {
            // With no localization set, the three strings stay null and null is passed to every
            // setter below.
            if (daggerBindingVmLocalizationLocalization != null) {
                // read daggerBindingVmLocalization.lblProductsAvailable
                stringLblProductsAvailableLblProductsAvailable = daggerBindingVmLocalizationLocalization.getLblProductsAvailable();
                // read daggerBindingVmLocalization.btnApply
                stringBtnApplyBtnApply = daggerBindingVmLocalizationLocalization.getBtnApply();
                // read daggerBindingVmLocalization.lblAmenitiesFacilities
                stringLblAmenitiesFacilitiesLblAmenitiesFacilities = daggerBindingVmLocalizationLocalization.getLblAmenitiesFacilities();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.btnAction, stringBtnApplyBtnApply);
            BindingAdapters.setText(this.productsLabel, stringLblProductsAvailableLblProductsAvailable);
            BindingAdapters.setText(this.amenitiesLabel, stringLblAmenitiesFacilitiesLblAmenitiesFacilities);
        }
    }

    @Override
    public final void setLocalization(@Nullable Localization localization) {
        this.mLocalization = localization;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit; the lock pairs with the snapshot in
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): localization
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
