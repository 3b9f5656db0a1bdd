/*
 * Binds the delete-account layout. Static tables give each view a slot in a nine-entry binding
 * array, and the constructor wires those views and the included toolbar. A dirty-flag bitmask
 * records what must be rebound: setLocalization and invalidateAll set bits and request a rebind.
 * executeBindings later consumes the bits, copies five localized strings into the button, the
 * input hint and three text views, and then rebinds the toolbar. Flags are read and written under
 * the instance lock, so setters and the binding pass do not lose each other's bits.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;
import adapters.BindingAdapters;

public final class DeleteAccountBinding extends LoginCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 is the root; it includes layout_toolbar, whose binding lands in slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {6}, new int[] {my.com.bririvik.app.R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        // Views without binding tags are found by id: the scroll view goes to slot 7 and the
        // confirm field to slot 8, matching the casts in the private constructor.
        VIEW_IDS.put(my.com.bririvik.app.R.id.nsv_delete_account, 7);
        VIEW_IDS.put(my.com.bririvik.app.R.id.et_confirm_delete, 8);
    }

    public DeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the nine-slot array from the inflated tree using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private DeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (MaterialButton) bindings[5], (BririvikTextInputEditText) bindings[8], (NestedScrollView) bindings[7], (BririvikTextInputLayout) bindings[4], (ToolbarBinding) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Tags are cleared only on the views found by tag; slots 7 and 8 came from ids, so they
        // are not touched.
        this.button.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.inputLayout.setTag(null);
        // Registers the toolbar as a child binding so its pending work is counted with this
        // binding's.
        setContainedBinding(this.toolbarBinding);
        this.titleView.setTag(null);
        this.signUpView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // The field initializer starts with every flag bit set; invalidateAll replaces that with
        // 0x4, so the first executeBindings pass fills every text.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any own bit is set; otherwise pending only if the included toolbar still has
        // work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x4 alone is enough because executeBindings tests the
            // 0x6 mask, so it counts like a localization change.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the observed toolbar binding; any other id reports no change.
            return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit is outside the 0x6 mask, so it leads to a toolbar
        // rebind but leaves the texts alone.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLocalization(Localization localization) {
        this.mLocalization = localization;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the flags inside the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Localization localization = this.mLocalization;

        String localizationBtnDeleteAccount = null;
        String localizationLblDeleteAccountConfirmation = null;
        String localizationLblDeleteAccountPlaceholder = null;
        String localizationLblDeleteAccountTerms = null;
        String localizationLblDeleteAccountTermsTitle = null;

        // Example: after only setLocalization the flags are 0x2, and 0x2 & 0x6 = 2, so the strings
        // are read; after only a toolbar change they are 0x1 and both blocks are skipped. A null
        // localization leaves all five strings null, and those nulls are still applied below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (localization != null) {
                    localizationBtnDeleteAccount = localization.getBtnDeleteAccount();
                    localizationLblDeleteAccountConfirmation = localization.getLblDeleteAccountConfirmation();
                    localizationLblDeleteAccountPlaceholder = localization.getLblDeleteAccountPlaceholder();
                    localizationLblDeleteAccountTerms = localization.getLblDeleteAccountTerms();
                    localizationLblDeleteAccountTermsTitle = localization.getLblDeleteAccountTermsTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.button, localizationBtnDeleteAccount);
            this.inputLayout.setHint(localizationLblDeleteAccountPlaceholder);
            BindingAdapters.setText(this.titleView, localizationLblDeleteAccountTermsTitle);
            BindingAdapters.setText(this.signUpView, localizationLblDeleteAccountConfirmation);
            BindingAdapters.setText(this.subtitleView, localizationLblDeleteAccountTerms);
        }
        // The toolbar's own pending bindings run last, whichever bits were set.
        executeBindingsOn(this.toolbarBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the localization variable is accepted; any other id returns false, and a value that
        // is not a Localization fails the cast.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
