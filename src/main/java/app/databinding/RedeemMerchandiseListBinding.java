/*
 * Binds a merchandise list screen: a search field, category and sort spinners, a recycler list, an
 * empty-state text and an included toolbar. Two variables feed it. A MerchandiseListViewModel
 * supplies the merchandiseList LiveData, whose contents decide the empty view's visibility. A
 * Localization supplies the search hint. Setters raise bits in mDirtyFlags and request a rebind;
 * executeBindings reads the bits, re-registers the LiveData observer and updates only the views
 * those bits affect. LiveData observation needs a lifecycle owner, and setLifecycleOwner also
 * passes it to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.VisibilityBindingAdapter;

import com.bririvik.android.feature.redeem.merchandiseList.MerchandiseListViewModel;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.merchandise.Merchandise;

import java.util.List;

public final class RedeemMerchandiseListBinding extends MerchandiseListBinding {
    /**
     * Places the included toolbar layout, found inside the root at slot 0, into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixed slots 4 to 6 for the two spinners and the recycler list, which have ids but no
     * expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 toolbar change, 2 list LiveData change, 4 new view model, 8 new localization, 16
     * full invalidation.
     */
    public long mDirtyFlags;

    public RedeemMerchandiseListBinding(androidx.databinding.DataBindingComponent component, View view) {
        // the layout's views are mapped once and handed to the private constructor
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private RedeemMerchandiseListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Search field (slot 1), list (6), category and sort spinners (4, 5), toolbar (3) and
        // empty view (2) go to the superclass; each cast must match the layout's slot.
        super(component, view, (EditText) bindings[1], (RecyclerView) bindings[6], (AppCompatSpinner) bindings[4], (AppCompatSpinner) bindings[5], (ToolbarBinding) bindings[3], (TextView) bindings[2]);
        // All bits are set until invalidateAll at the end replaces this with 16.
        this.mDirtyFlags = -1L;
        this.searchField.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        if (viewDataBinding != null) {
            // Links the included toolbar binding to this one as its parent.
            setContainedBinding(viewDataBinding);
        }
        this.emptyView.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding tag id, so the view can be
        // mapped back to its binding.
        view.setTag(my.com.bririvik.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Stays false when the view model, its LiveData or the list is null, so those cases are
        // treated like a non-empty list.
        boolean isEmpty = false;
        // The flags are read and cleared under the lock, so changes arriving mid-pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MerchandiseListViewModel merchandiseListViewModel = this.viewModel;
        Localization localization = this.localization;
        String hint = null;
        // Mask 22 is bits 2, 4 and 16: the list changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 22) != 0) {
            androidx.lifecycle.MutableLiveData<List<Merchandise>> liveData = merchandiseListViewModel != null ? merchandiseListViewModel.merchandiseList : null;
            // Registers the LiveData under local field id 1 and drops any earlier registration
            // there, so a new view model's list replaces the old one; a null LiveData only removes
            // the observer.
            updateLiveDataRegistration(1, liveData);
            List<Merchandise> list = liveData != null ? liveData.getValue() : null;
            if (list != null) {
                // Example: an empty list gives isEmpty true; a list of three items gives false.
                isEmpty = list.isEmpty();
            }
        }
        // Mask 24 is bits 8 and 16: a new localization or a full invalidation. With a null
        // localization the hint stays null and is still applied.
        if ((dirtyFlags & 24) != 0 && localization != null) {
            hint = localization.getLblSearch();
        }
        if ((dirtyFlags & 24) != 0) {
            this.searchField.setHint(hint);
        }
        if ((dirtyFlags & 22) != 0) {
            VisibilityBindingAdapter.setVisible(this.emptyView, isEmpty);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone satisfies both mask 22 and mask 24, so every bound view is refreshed.
            this.mDirtyFlags = 16;
        }
        // Invalidates the toolbar too, so a full refresh reaches the included layout.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 the list LiveData; only field id 0 from either raises
        // bit 1 or bit 2, and any other local id is declined.
        if (localFieldId == 0) {
            ToolbarBinding toolbarBinding = (ToolbarBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner to the toolbar as well, so its LiveData bindings observe the same
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override // app.databinding.MerchandiseListBinding
    public final void setLocalization(Localization localization) {
        this.localization = localization;
        synchronized (this) {
            // Bit 8 makes the next pass rewrite only the search hint, unless other bits are
            // pending too.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override // app.databinding.MerchandiseListBinding
    public final void setViewModel(MerchandiseListViewModel merchandiseListViewModel) {
        this.viewModel = merchandiseListViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass fetch merchandiseList from this view model and register it
            // in place of the old one.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's two variables, by their BR ids.
        if (my.com.bririvik.app.BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else if (my.com.bririvik.app.BR.viewModel == variableId) {
            setViewModel((MerchandiseListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    static {
        // Seven slots, matching the count given to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{my.com.bririvik.app.R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(my.com.bririvik.app.R.id.spinner_category, 4);
        sparseIntArray.put(my.com.bririvik.app.R.id.spinner_sort, 5);
        sparseIntArray.put(my.com.bririvik.app.R.id.rv_redeem_list, 6);
    }
}
