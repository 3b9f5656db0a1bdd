/*
 * Concrete binding for the points transaction history screen: a SwipeRefreshLayout, a
 * RecyclerView, an empty-state TextView and an included toolbar. Two variables feed it:
 * setViewModel stores the view model and sets bit 0x4, and setLocalization stores the Localization
 * and sets 0x8. executeBindings passes VisibilityBindingAdapter.setVisible whether the
 * transactions LiveData currently holds an empty list, and sets the same view's text from the
 * localization. The LiveData is observed as local field 0 and the toolbar as field 1, so a new
 * list value sets 0x1 and a toolbar change sets 0x2; 0x10 is a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryViewModel;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.more.PointTransaction;

import java.util.List;

import my.com.bririvik.app.R;
import adapters.BindingAdapters;
import adapters.VisibilityBindingAdapter;

public final class PointsHistoryBinding extends PointsTransactionHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, empty text 1, toolbar binding 2, swipe layout 3 and list 4;
        // layout_toolbar is included under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_points_history, 4);
    }

    @SuppressWarnings("unused")
    public PointsHistoryBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private PointsHistoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (RecyclerView) bindings[4], // rv_points_history
                (SwipeRefreshLayout) bindings[3], // swipe_refresh
                (ToolbarBinding) bindings[2],
                (TextView) bindings[1]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        this.emptyText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in both masks, 0x15 and 0x18, so a full invalidation rereads both the list
            // and the string.
            dirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the localization variable, 6 the id of the view model
        if (5 == variableId) {
            setLocalization((Localization) variable);
        } else if (6 == variableId) {
            setViewModel((PointsTransactionHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLocalization(@Nullable Localization Localization) {
        this.mLocalization = Localization;
        synchronized (this) {
            // 0x8 lies only in mask 0x18, so a new localization resets the text but not the
            // visibility.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable PointsTransactionHistoryViewModel PointsTransactionHistoryViewModel) {
        this.viewModel = PointsTransactionHistoryViewModel;
        synchronized (this) {
            // 0x4 lies in mask 0x15, so a new view model re-registers its LiveData and
            // re-evaluates emptiness.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0:
                return onChangeViewModelTransactions((androidx.lifecycle.LiveData<java.util.List<PointTransaction>>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTransactions(androidx.lifecycle.LiveData<List<PointTransaction>> ViewModelTransactions, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 lies inside 0x15, so a new LiveData value reruns the emptiness check.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        // Local field 1 is the toolbar; its bit 0x2 lies in neither mask, so only the toolbar's
        // own bindings are affected.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.bririvik.domain.models.more.PointTransaction>> viewModelTransactions = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTransactionsGetValueIsEmpty = false;
        com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryViewModel viewModel = this.viewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLocalizationLblNoPointsTransaction = null;
        java.util.List<com.bririvik.domain.models.more.PointTransaction> viewModelTransactionsGetValue = null;
        Localization localization = this.mLocalization;

        // 0x15 is 0x1 | 0x4 | 0x10: a new list value, a new view model or a full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
                // read viewModel.transactions
                viewModelTransactions = viewModel.transactions;
            }
            // Called even when viewModelTransactions is null, which drops any observer left on a
            // previous view model's LiveData.
            updateLiveDataRegistration(0, viewModelTransactions);

            if (viewModelTransactions != null) {
                // read the current value of viewModel.transactions
                viewModelTransactionsGetValue = viewModelTransactions.getValue();
            }

            // With no view model, no LiveData or a null value, the flag stays false; an empty list
            // gives true and a list with one entry gives false.
            if (viewModelTransactionsGetValue != null) {
                // read whether the current transactions are empty
                androidxDatabindingViewDataBindingSafeUnboxViewModelTransactionsGetValueIsEmpty = viewModelTransactionsGetValue.isEmpty();
            }
        }
        // 0x18 is 0x8 | 0x10: a new localization or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
            if (localization != null) {
                // read Localization.lblNoPointsTransaction
                androidxDatabindingViewDataBindingSafeUnboxLocalizationLblNoPointsTransaction = localization.getLblNoPointsTransaction();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            VisibilityBindingAdapter.setVisible(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxViewModelTransactionsGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setText(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxLocalizationLblNoPointsTransaction);
        }
        // Toolbar bindings run last.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Passes the same owner to the included toolbar binding. Without an owner, the transactions
     * LiveData is not observed, and new values do not update the empty text.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
