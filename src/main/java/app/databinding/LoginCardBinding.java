/*
 * Binds a login layout with a light toolbar include to a Localization variable. setLocalization
 * stores the variable, sets dirty bit 2 and requests a rebind; executeBindings later copies three
 * localized strings into the next button, a text view and the input layout hint. A bitmask of
 * dirty flags, guarded by synchronizing on the binding, records what changed, and executeBindings
 * snapshots and clears it before reading. The included toolbar binding is a child: invalidation,
 * pending checks and execution are each passed on to it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

import my.com.bririvik.app.R;

public final class LoginCardBinding extends LoginFormBinding {
    /**
     * Slot 0, the root, holds one include, layout_toolbar_light, whose binding fills slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views that have ids but no expressions: the image at slot 5 and the card-number edit text at
     * slot 6.
     */
    public static final SparseIntArray viewIds;

    // Dirty flags: 1 = toolbar, 2 = localization, 4 = invalidate all
    public long mDirtyFlags = -1L;

    public final TextView view4;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar_light"}, new int[]{4}, new int[]{R.layout.layout_toolbar_light});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_login, 5);
        sparseIntArray.put(R.id.et_card_number, 6);
    }

    public LoginCardBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 7-slot array: 0 root, 1 text view, 2 input layout, 3 button, 4
        // toolbar binding, 5 image, 6 edit text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    private LoginCardBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The superclass takes the button, the edit text, the input layout and the toolbar binding
        // in that order, not in slot order.
        super(bindingComponent, view, (MaterialButton) views[3], (BririvikTextInputEditText) views[6], (BririvikTextInputLayout) views[2], (ToolbarLightBinding) views[4]);
        ImageView imageView = (ImageView) views[5];
        ((LoginFormBinding) this).btnNext.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        this.view4 = (TextView) views[1];
        this.view4.setTag(null);
        ((LoginFormBinding) this).inputLayout2.setTag(null);
        // Registers the included toolbar as a child binding of this one.
        ViewDataBinding viewDataBinding = ((LoginFormBinding) this).toolbarBinding2;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        setRootTag(view);
        // Sets the flags to 4, so the first executeBindings writes all three strings even before
        // any localization is set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets new
        // bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Localization localization = ((LoginFormBinding) this).mLocalization2;
        // Mask 6 means localization (2) or full invalidation (4). After setLocalization alone, j =
        // 2 and 2 & 6 = 2, so the strings are read. After a toolbar change alone, j = 1 and 1 & 6
        // = 0, so these views are left as they are. A null localization still passes the second
        // test, so all three texts become null.
        if ((j & 6) == 0 || localization == null) {
            str3 = null;
            str = null;
            str2 = null;
        } else {
            String lblCardNumber = localization.getLblCardNumber();
            str3 = localization.getBtnNext();
            str = localization.getLblSignUpLoginPMileCard();
            str2 = lblCardNumber;
        }
        if ((j & 6) != 0) {
            BindingAdapters.setText(((LoginFormBinding) this).btnNext, str3);
            BindingAdapters.setText(this.view4, str);
            ((LoginFormBinding) this).inputLayout2.setHint(str2);
        }
        // The toolbar's pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(((LoginFormBinding) this).toolbarBinding2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has its own bits set or the toolbar still has work.
        return ((LoginFormBinding) this).toolbarBinding2.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        ((LoginFormBinding) this).toolbarBinding2.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the toolbar binding. Only its field id 0 sets bit 1 and returns true;
        // any other id is ignored and returns false, so no rebind is triggered.
        if (i != 0) {
            return false;
        }
        ToolbarLightBinding toolbarLightBinding = (ToolbarLightBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.LoginFormBinding
    public final void setLocalization(Localization localization) {
        ((LoginFormBinding) this).mLocalization2 = localization;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of this binding's localization property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.localization);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Localization is the only variable accepted; any other id returns false and changes
        // nothing.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
