/*
 * Binds the forgot-password screen: a submit button, a description label, an email input layout
 * and field, and an included light toolbar binding whose changes feed back into this one. Three
 * flag bits track work: bit 0 a toolbar change, bit 1 a new Localization, bit 2 invalidate all.
 * executeBindings rewrites the button text, description and email hint only when bit 1 or bit 2 is
 * set, and always finishes by running the included toolbar's pending bindings. invalidateAll and
 * hasPendingBindings also reach into the included binding, which keeps the two in step.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class ForgotPasswordBinding extends InputActionBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable public static final SparseIntArray viewIdsMap;

    static {
        // Seven slots in all; the include inside the root (slot 0) puts the layout_toolbar_light
        // binding in slot 4, where the constructor reads it as a ToolbarLightBinding.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0,
                new String[] {"layout_toolbar_light"},
                new int[] {4},
                new int[] {my.com.bririvik.app.R.layout.layout_toolbar_light});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(my.com.bririvik.app.R.id.iv_login, 5);
        viewIdsMap.put(my.com.bririvik.app.R.id.et_email, 6);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final BririvikTextInputLayout emailInput;

    public ForgotPasswordBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdsMap));
    }

    private ForgotPasswordBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[3],
                (BririvikTextInputEditText) bindings[6],
                (ToolbarLightBinding) bindings[4]);
        // only type-checked, not kept
        ImageView loginImage = (ImageView) bindings[5];
        btnSave.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        descriptionText = (TextView) bindings[1];
        descriptionText.setTag(null);
        emailInput = (BririvikTextInputLayout) bindings[2];
        emailInput.setTag(null);
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2; the toolbar keeps its own flags, so it is invalidated separately on
            // the next line.
            dirtyFlags = 4;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, because this binding's executeBindings is what
        // runs it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the only one handled; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar(
                        (ToolbarLightBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(
            ToolbarLightBinding ToolbarBinding, int fieldId) {
        // 0 is BR._all
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 alone lies outside mask 6, so a toolbar change skips the text writes but still
            // reaches executeBindingsOn for the toolbar.
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidStringLblEmailAddress = null;
        java.lang.String androidStringLblEnterEmailForgotPassword = null;
        java.lang.String androidStringBtnSubmit = null;
        com.bririvik.domain.models.localization.Localization daggerBindingVmLocalizationLocalization = mLocalization;
        // Mask 6 is bits 1 and 2; flags of 0x1 give 1 & 6 = 0, and flags of 0x2 after
        // setLocalization give 2.
        if ((dirtyFlags & 6) != 0) {
            // A null localization leaves all three strings null, and those nulls are written
            // below.
            if (daggerBindingVmLocalizationLocalization != null) {
                // read daggerBindingVmLocalization.lblEmailAddress
                androidStringLblEmailAddress = daggerBindingVmLocalizationLocalization.getLblEmailAddress();
                // read daggerBindingVmLocalization.lblEnterEmailForgotPassword
                androidStringLblEnterEmailForgotPassword = daggerBindingVmLocalizationLocalization.getLblEnterEmailForgotPassword();
                // read daggerBindingVmLocalization.btnSubmit
                androidStringBtnSubmit = daggerBindingVmLocalizationLocalization.getBtnSubmit();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setText(this.btnSave, androidStringBtnSubmit);
            BindingAdapters.setText(this.descriptionText, androidStringLblEnterEmailForgotPassword);
            // The email label text is shown through the input layout's hint, not through a text
            // setter.
            this.emailInput.setHint(androidStringLblEmailAddress);
        }
        // Runs outside the mask check, so the toolbar is bound on every pass of this binding.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final void setLocalization(@Nullable Localization localization) {
        this.mLocalization = localization;
        synchronized(this) {
            // Bit 1 marks the localization; OR keeps any toolbar or invalidate bit already
            // pending.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): localization
        flag 2 (0x4L): invalidate all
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
