/*
 * Binds the biometric settings screen. mapBindings sorts the inflated view tree into eight slots;
 * most slots go to the SettingsLayoutBinding superclass, and this class keeps two text views of
 * its own. A Localization set through setLocalization or setVariable marks a dirty bit and
 * requests a rebind. executeBindings then copies three localized labels into text views and, last,
 * runs the included toolbar's pending bindings. Each method here reads or changes mDirtyFlags only
 * under the instance lock, and the toolbar's own pending work and invalidation are folded into
 * this binding's.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import my.com.bririvik.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class BiometricSettingsBinding extends SettingsLayoutBinding  {

    /**
     * Describes the one included toolbar layout; it is built once in the static block and passed
     * to mapBindings by every instance.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Eight slots: slot 0 is the root LinearLayout, slots 1 to 3 are text views, slot 4 holds
        // the included toolbar binding and slots 5 to 7 are the views found by id below.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDES = includes;
        String[] includedLayouts = {"layout_toolbar"};
        int[] includedIds = {my.com.bririvik.app.R.layout.layout_toolbar};
        // The include sits inside the view in slot 0, and its binding lands in slot 4, which the
        // constructor casts to ToolbarBinding.
        includes.setIncludes(0, includedLayouts, new int[]{4}, includedIds);
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // These views are found by resource id rather than by binding tag, and each id maps to a
        // fixed slot in the bindings array.
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.rl_password_settings, 5);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.rl_biometrics, 6);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.switch_biometrics, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView tvPasswordSettings;
    @NonNull
    public final android.widget.TextView tvBiometrics;

    public BiometricSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-element array using INCLUDES and VIEWS_WITH_IDS,
        // so the private constructor only has to cast slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The superclass takes the slots in its own parameter order (6, 5, 7, 4, then 3), not in slot
     * order, so a change to either one moves views between fields.
     */
    private BiometricSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The binding tags are cleared once the views are captured, because the slot numbers are
        // needed only while mapBindings runs.
        this.tvPasswordSettings = (android.widget.TextView) bindings[1];
        this.tvPasswordSettings.setTag(null);
        this.tvBiometrics = (android.widget.TextView) bindings[2];
        this.tvBiometrics.setTag(null);
        // toolbar is the superclass field from slot 4; registering it as a contained binding makes
        // this binding its container.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.titleView.setTag(null);
        View view = root;
        setRootTag(view);
        // Replaces the all-ones field initializer with the invalidateAll state, so the first pass
        // writes every label.
        invalidateAll();
    }

    /**
     * Sets only flag 2 (0x4), the whole-binding bit, and invalidates the toolbar as well, so both
     * are rebuilt on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local flag is set or when the included toolbar has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the observed toolbar binding; any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0 (0x1). That bit lies outside the 0x6 mask in executeBindings, so
     * a toolbar change on its own refreshes no labels, only the toolbar.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setLocalization that runs during
        // this pass sets its bit again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localizationLblPasswordSetting = null;
        java.lang.String localizationLblBiometrics = null;
        java.lang.String localizationLblBiometricsDesc = null;
        com.bririvik.domain.models.localization.Localization localization = mLocalization;

        // The 0x6 mask covers flag 1 (localization set) and flag 2 (invalidateAll). Example: after
        // invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the labels are read; after only
        // a toolbar change the flags are 0x1, and 0x1 & 0x6 = 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null Localization all three strings stay null, and those nulls are still
                // passed to the setters below.
                if (localization != null) {
                    // read localization.lblPasswordSetting
                    localizationLblPasswordSetting = localization.getLblPasswordSetting();
                    // read localization.lblBiometrics
                    localizationLblBiometrics = localization.getLblBiometrics();
                    // read localization.lblBiometricsDesc
                    localizationLblBiometricsDesc = localization.getLblBiometricsDesc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.tvPasswordSettings, localizationLblPasswordSetting);
            BindingAdapters.setText(this.tvBiometrics, localizationLblBiometrics);
            // titleView is the superclass field from slot 3 and receives the biometrics
            // description.
            BindingAdapters.setText(this.titleView, localizationLblBiometricsDesc);
        }
        // Runs on every pass, after this binding's own labels are written.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void setLocalization(Localization localization) {
        this.mLocalization = localization;
        synchronized(this) {
            // mLocalization is written before the lock is taken; then flag 1 is set, observers of
            // BR.localization are told and a rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.localization);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): localization
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.localization, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
