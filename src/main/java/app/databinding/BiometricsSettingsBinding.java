/*
 * Binds the biometrics settings screen by mapping the inflated views into slots, tracking changed
 * inputs in a bit mask and, on executeBindings, copying the localized allow-notifications label
 * into its text view. setLocalization and a change reported by the included toolbar binding each
 * set a bit and request a rebind. executeBindings snapshots and clears the mask under the lock,
 * updates only what the bits call for, then runs the toolbar's own bindings. invalidateAll and
 * hasPendingBindings also reach into the toolbar, so the two bindings refresh and report together.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class BiometricsSettingsBinding extends SwitchBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
    new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_IDS;

static {
    String[] includeLayouts = {
            "layout_toolbar"
    };
    // Slot 0, the root, includes layout_toolbar, whose binding lands in slot 2; IncludedLayouts is
    // sized 5 to match the 5 slots mapBindings returns.
    INCLUDES.setIncludes(0, includeLayouts, new int[]{
            2
    }, new int[]{
            my.com.bririvik.app.R.layout.layout_toolbar
    });

    // Slots 3 and 4 are listed by view id; slots 0 and 1 are not in this map, and the constructor
    // clears their tags once they are mapped.
    VIEW_IDS = new SparseIntArray();
VIEW_IDS.put(my.com.bririvik.app.R.id.rl_biometrics, 3);
VIEW_IDS.put(my.com.bririvik.app.R.id.switch_allow_notifications, 4);
}

    public final TextView tvAllowNotifications;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public BiometricsSettingsBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
            INCLUDES, VIEW_IDS));
    }

    private BiometricsSettingsBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root
            , (SwitchMaterial) bindings[4]
            , (ToolbarBinding) bindings[2]
            );
        final RelativeLayout rlBiometrics = (RelativeLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvAllowNotifications = (TextView) bindings[1];
        this.tvAllowNotifications.setTag(null);
        // Registering the included toolbar makes its changes arrive at onFieldChange with
        // localFieldId 0.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, which the 0x6 mask in executeBindings includes, so
                // the label is rewritten on the next pass.
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
    public final void setLocalization(Localization Localization) {
        this.mLocalization = Localization;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty with bit 0x1; any other field returns false and
        // leaves the mask unchanged.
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
            // Copying then zeroing under the lock means a setter that runs after this point sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Localization localization = mLocalization;
        String localizationLblAllowNot = null;

        // Mask 0x6 is localization (0x2) or full refresh (0x4): after setLocalization the mask is
        // 0x2 and 0x2 & 0x6 = 0x2, so the label is rewritten, while a toolbar-only change gives
        // 0x1 & 0x6 = 0 and leaves it untouched. A null localization yields null text.
        if ((dirtyFlags & 0x6L) != 0) {




                    // read localization.lblAllowNotifications
                    localizationLblAllowNot = ((localization) != (null)) ? (localization.getLblAllowNotifications()) : (null);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                BindingAdapters.setText(this.tvAllowNotifications, localizationLblAllowNot);
        }
        // The toolbar's pending bindings run last, inside the same pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): localization
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this binding did not take it.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
