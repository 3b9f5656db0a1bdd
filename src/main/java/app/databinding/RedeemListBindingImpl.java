/*
 * Concrete binding for the redeem list screen that shows the empty-state text when the view
 * model's voucher list is empty, and passes binding work on to an included toolbar. setViewModel
 * stores the model and marks it dirty. executeBindings then reads viewModel.vouchers, registers
 * that LiveData as local field 1 and sets the empty text's visibility. When the LiveData changes,
 * onFieldChange marks the vouchers bit so the next pass reads the new value. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach the toolbar binding as well as this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.android.feature.redeem.redeemList.RedeemListViewModel;
import com.bririvik.domain.models.voucher.Voucher;

import java.util.List;

import adapters.VisibilityBindingAdapter;

public final class RedeemListBindingImpl extends RedeemListBinding {

    /**
     * Six binding slots: the root coordinator at 0, the empty text at 1, the included toolbar at 2
     * and three id-mapped views at 3 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEWS;
    // Bit 0: toolbar, bit 1: vouchers, bit 2: view model, bit 3: full invalidation.
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"layout_toolbar"};
        // Declares that the root (slot 0) includes layout_toolbar, whose binding goes into slot 2.
        INCLUDES.setIncludes(0, layouts, new int[]{2}, new int[]{my.com.bririvik.app.R.layout.layout_toolbar});
        VIEWS = new SparseIntArray();
        VIEWS.put(my.com.bririvik.app.R.id.spinner_category, 3);
        VIEWS.put(my.com.bririvik.app.R.id.spinner_sort, 4);
        VIEWS.put(my.com.bririvik.app.R.id.rv_redeem_list, 5);
    }

    public RedeemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS));
    }

    private RedeemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[5], (AppCompatSpinner) bindings[3],
                (AppCompatSpinner) bindings[4], (ToolbarBinding) bindings[2], (TextView) bindings[1]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        // Registers the toolbar as a contained binding, so it is executed and tracked together
        // with this one.
        ViewDataBinding containedBinding = this.toolbarInclude;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.emptyText.setTag(null);
        root.setTag(my.com.bririvik.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 on its own falls inside the 0xe mask, so the next pass re-reads everything.
            mDirtyFlags = 8L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, even when this binding is clean.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RedeemListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's one variable, by its BR id.
        if (my.com.bririvik.app.BR.viewModel == variableId) {
            setViewModel((RedeemListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVoucheremptyDDynull = false;
        List<Voucher> viewModelVouchergetD = null;
        RedeemListViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<List<Voucher>> viewModelVoucher = null;

        // Mask 0xe lets changes to the vouchers, the view model or a full invalidation through. A
        // change to the toolbar alone (bit 0) skips this block and only runs the toolbar.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.vouchers
                    viewModelVoucher = viewModel.vouchers;
                }
                // This runs even when the LiveData is null, which drops any earlier registration
                // under id 1. An observer on a non-null LiveData later calls onFieldChange with id
                // 1.
                updateLiveDataRegistration(1, viewModelVoucher);


                if (viewModelVoucher != null) {
                    // read viewModel.vouchers.d()
                    viewModelVouchergetD = viewModelVoucher.getValue();
                }


                // A null view model, LiveData or list leaves the flag false; only a non-null list
                // of size 0 makes it true.
                if (viewModelVouchergetD != null) {
                    // read viewModel.vouchers.d().isEmpty()
                    viewModelVoucheremptyDDynull = viewModelVouchergetD.isEmpty();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            VisibilityBindingAdapter.setVisible(this.emptyText, viewModelVoucheremptyDDynull);
        }
        // The toolbar is executed on every pass, whatever the flags.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar's own LiveData bindings observe with the same
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations: 0 for the toolbar and 1 for the vouchers
        // LiveData. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVouchers((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarBinding ToolbarInclude, int fieldId) {
        // Only field id 0 sets the toolbar bit; other ids return false and queue nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVouchers(androidx.lifecycle.LiveData<List<Voucher>> ViewModelVouchers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
