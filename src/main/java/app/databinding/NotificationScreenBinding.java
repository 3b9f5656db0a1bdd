/*
 * Binds fragment_notification: eleven view slots are filled and handed to NotificationListBinding,
 * and three labels (select-all, delete and inbox) are kept in step with the current Localization.
 * setLocalization sets flag bit 0 and requests a rebind, and invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it reads
 * three strings from the localization, all null if none is set, and writes them to the checkbox
 * and the two labels.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class NotificationScreenBinding extends NotificationListBinding {
    @Nullable public static final SparseIntArray viewIdsMap;

    static {
        // Seven views are located by id into slots 4 to 10; slots 1 to 3 are the checkbox and two
        // labels whose tags the constructor clears, and slot 0 is the root.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(my.com.bririvik.app.R.id.iv_toolbar_back, 4);
        viewIdsMap.put(my.com.bririvik.app.R.id.tv_toolbar_action, 5);
        viewIdsMap.put(my.com.bririvik.app.R.id.iv_toolbar_action, 6);
        viewIdsMap.put(my.com.bririvik.app.R.id.rl_edit, 7);
        viewIdsMap.put(my.com.bririvik.app.R.id.swipe_refresh, 8);
        viewIdsMap.put(my.com.bririvik.app.R.id.rv_delete_notification, 9);
        viewIdsMap.put(my.com.bririvik.app.R.id.rv_notification, 10);
    }

    public long dirtyFlags = -1L;



    public NotificationScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdsMap));
    }

    private NotificationScreenBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots go in the base constructor's order: checkbox 2, action icon 6, back icon 4, edit
        // bar 7, delete list 9, notification list 10, refresh 8, delete label 3, toolbar label 5,
        // inbox label 1.
        super(
                bindingComponent,
                root,
                (MaterialCheckBox) bindings[2],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (RelativeLayout) bindings[7],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[10],
                (SwipeRefreshLayout) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[1]);
        // Binding tags are cleared on the views this class writes to and on the root.
        selectAllCheckBox.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        deleteLabel.setTag(null);
        inboxLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is invalidate all; plain assignment replaces whatever was pending.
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
            // Snapshot and reset happen under one lock, so a setLocalization that lands after this
            // point keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringBtnDeleteBtnDelete = null;
        java.lang.String stringLblInboxLblInbox = null;
        java.lang.String stringBtnSelectAllBtnSelectAll = null;
        com.bririvik.domain.models.localization.Localization daggerBindingVmLocalizationLocalization = mLocalization;
        // Mask 3 is bits 0 and 1; after setLocalization alone the flags are 1, and 1 & 3 = 1
        // selects the update.
        if ((dirtyFlags & 3) != 0) {
            if (daggerBindingVmLocalizationLocalization != null) {
                // read daggerBindingVmLocalization.btnDelete
                stringBtnDeleteBtnDelete = daggerBindingVmLocalizationLocalization.getBtnDelete();
                // read daggerBindingVmLocalization.lblInbox
                stringLblInboxLblInbox = daggerBindingVmLocalizationLocalization.getLblInbox();
                // read daggerBindingVmLocalization.btnSelectAll
                stringBtnSelectAllBtnSelectAll = daggerBindingVmLocalizationLocalization.getBtnSelectAll();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The checkbox gets its label through the same BindingAdapters.setText used for the
            // plain labels.
            BindingAdapters.setText(this.selectAllCheckBox, stringBtnSelectAllBtnSelectAll);
            BindingAdapters.setText(this.deleteLabel, stringBtnDeleteBtnDelete);
            BindingAdapters.setText(this.inboxLabel, stringLblInboxLblInbox);
        }
    }

    @Override
    public final void setLocalization(@Nullable Localization localization) {
        this.mLocalization = localization;
        synchronized(this) {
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
