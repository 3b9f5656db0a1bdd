/*
 * Binds the scan member info screen, whose title comes from the label variable and whose message,
 * reminder and description come from the localization, which is also handed to the included
 * layout_scan_member_info binding. setLabel and setLocalization each set their own bit and request
 * a rebind, and a change reported by the include sets a third. invalidateAll sets the full-refresh
 * bit 0x8 and also invalidates the include. executeBindings snapshots and clears the mask,
 * rewrites only the views whose bits are set, then runs the include's bindings so the localization
 * it was just given applies in the same pass.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class ScanMemberInfoBinding extends FloatingButtonBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
    new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS;

static {
    String[] includeLayouts = {
            "layout_scan_member_info"
    };
    // The include sits inside the NestedScrollView at slot 5 and its binding occupies slot 6;
    // IncludedLayouts(10) matches the ten slots mapBindings returns.
    INCLUDES.setIncludes(5, includeLayouts, new int[]{
            6
    }, new int[]{
            my.com.bririvik.app.R.layout.layout_scan_member_info
    });

    VIEW_IDS = new SparseIntArray();
VIEW_IDS.put(my.com.bririvik.app.R.id.cv_info, 7);
VIEW_IDS.put(my.com.bririvik.app.R.id.iv_qr, 8);
VIEW_IDS.put(my.com.bririvik.app.R.id.fab_close, 9);
}

    public final TextView tvScanDescription;
    public final TextView tvScanMessage;
    public final TextView tvScanReminder;
    public final TextView tvScanTitle;
    public long dirtyFlags = -1L;

    public ScanMemberInfoBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
            INCLUDES, VIEW_IDS));
    }

    private ScanMemberInfoBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The parent receives slots 9, 8, 6: fab_close, iv_qr and the included binding, which
        // becomes llActions.
        super(bindingComponent, root
            , (FloatingActionButton) bindings[9]
            , (ImageView) bindings[8]
            , (LocalizedBindingBase) bindings[6]
            );
        final MaterialCardView cvInfo = (MaterialCardView) bindings[7];
        // Registering the include routes its changes to onFieldChange with localFieldId 0.
        ViewDataBinding binding = this.llActions;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvScanDescription = (TextView) bindings[4];
        this.tvScanDescription.setTag(null);
        this.tvScanMessage = (TextView) bindings[2];
        this.tvScanMessage.setTag(null);
        this.tvScanReminder = (TextView) bindings[3];
        this.tvScanReminder.setTag(null);
        this.tvScanTitle = (TextView) bindings[1];
        this.tvScanTitle.setTag(null);
        ((NestedScrollView) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xc and 0xa, so a full refresh rewrites every bound text.
                dirtyFlags = 0x8L;
        }
        llActions.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (llActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // The label touches only the title, through mask 0xa.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setLocalization(Localization Localization) {
        this.mLocalization = Localization;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlActions((LocalizedBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlActions(LocalizedBindingBase LlActions, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which neither mask includes, so a change in the include
        // alone rebinds no text here.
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
            // Copy and clear under the lock, so a setter that runs mid-pass keeps its bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = mLabel;
        String localizationLblScanDescript = null;
        String localizationLblScanReminder = null;
        Localization localization = mLocalization;
        String localizationLblScanMsg = null;

        // 0xc is localization (0x4) or full refresh (0x8). For example, after setLabel alone the
        // mask is 0x2 and 0x2 & 0xc = 0, so these reads are skipped; a null localization gives
        // null for all three texts.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read localization
                    localizationLblScanDescript = ((localization) != (null)) ? (localization.getLblScanDesc()) : (null);
                    localizationLblScanReminder = ((localization) != (null)) ? (localization.getLblScanReminder()) : (null);
                    localizationLblScanMsg = ((localization) != (null)) ? (localization.getLblScanMsg()) : (null);
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // Passing the localization marks the include dirty, and the executeBindingsOn call
                // below applies it in this pass.
                this.llActions.setLocalization(localization);
                BindingAdapters.setText(this.tvScanDescription, localizationLblScanDescript);
                BindingAdapters.setText(this.tvScanMessage, localizationLblScanMsg);
                BindingAdapters.setText(this.tvScanReminder, localizationLblScanReminder);
        }
        // 0xa is label (0x2) or full refresh (0x8): after setLocalization alone, 0x4 & 0xa = 0, so
        // the title is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {

                BindingAdapters.setText(this.tvScanTitle, label);
        }
        executeBindingsOn(llActions);
    }
    /* flag mapping
        flag 0 (0x1L): llActions
        flag 1 (0x2L): label
        flag 2 (0x4L): localization
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The label and localization ids are accepted; any other id returns false.
        if (BR.label == variableId) {
            setLabel((String) variable);
        }         else if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
