package app.databinding;

import adapters.VisibilityBindingAdapter;

import my.com.bririvik.app.BR;
import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.android.feature.redeem.myVouchers.myVoucherHistory.MyVoucherHistoryViewModel;
import com.bririvik.domain.models.localization.Localization;

import my.com.bririvik.app.R;

/**
 * Dirty bits: 0x1 vouchers LiveData, 0x2 view model, 0x4 localization, 0x8 full invalidate.
 */
public final class VoucherHistoryBindingImpl extends VoucherHistoryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_my_vouchers, 2);
    }

    public long dirtyFlags;

    public VoucherHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root, 1 the empty-state text bound by tag, 2 the list found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VoucherHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.dirtyFlags = -1L;
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag((Object) null);
        // Clears the tag used only to locate the view during mapping.
        this.noVouchersText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit 0x8; executeBindings masks include it, so everything is
            // recomputed.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void setLocalization(Localization Localization) {
        this.localization = Localization;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Property ids 5 and 6 are the bound ids of localization and viewModel.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setViewModel(MyVoucherHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVouchers((androidx.lifecycle.LiveData<java.util.List<com.bririvik.domain.models.voucher.MyVoucher>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVouchers(androidx.lifecycle.LiveData<java.util.List<com.bririvik.domain.models.voucher.MyVoucher>> ViewModelVouchers, int fieldId) {
        // Only field id 0 of the LiveData marks the vouchers dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<com.bririvik.domain.models.voucher.MyVoucher> viewModelVouchers = null;
        boolean viewModelVouchersNullableGetValueIsEmpty = false;
        com.bririvik.domain.models.localization.Localization localization = this.localization;
        com.bririvik.android.feature.redeem.myVouchers.myVoucherHistory.MyVoucherHistoryViewModel viewModel = this.viewModel;
        java.lang.String localizationNoVouchers = null;
        androidx.lifecycle.LiveData<java.util.List<com.bririvik.domain.models.voucher.MyVoucher>> viewModelVouchersNullable = null;

        // Mask 0xb is vouchers, view model or invalidate: a new view model must re-register the
        // LiveData.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel != null ? viewModel.vouchers : null
                    viewModelVouchersNullable = (viewModel) != null ? viewModel.vouchers : null;
                    // Re-registering with null drops the observer of the old view model.
                    updateLiveDataRegistration(0, viewModelVouchersNullable);
                    // read the current vouchers list
                    viewModelVouchers = viewModelVouchersNullable != null ? viewModelVouchersNullable.getValue() : null;

                    // read whether the current vouchers list is empty
                    viewModelVouchersNullableGetValueIsEmpty = false;
                    // Null view model, LiveData or list counts as not empty, so the empty-state
                    // text is hidden.
                    if (viewModelVouchers != null) {
                        viewModelVouchersNullableGetValueIsEmpty = viewModelVouchers.isEmpty();
                    }
        }
        // Mask 0xc is localization or invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read Localization != null ? Localization.lblNoVouchers : null
                    localizationNoVouchers = (localization) != null ? localization.getLblNoVouchers() : null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            VisibilityBindingAdapter.setVisible(this.noVouchersText, viewModelVouchersNullableGetValueIsEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            adapters.BindingAdapters.setText(this.noVouchersText, localizationNoVouchers);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        }         else if (BR.viewModel == variableId) {
            setViewModel((MyVoucherHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
