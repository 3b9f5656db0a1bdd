/*
 * Binds the registration form: a submit button, four input fields, a country-code spinner, three
 * input layouts, a mobile-number label and an included light toolbar. All of them go to
 * FragmentVerifyMobileBinding except the label, which is kept here. Texts come from a
 * Localization: executeBindings writes the button text, the label and three input hints when bit 1
 * (localization) or bit 2 (invalidate all) is set. A toolbar change sets only bit 0, and every
 * pass ends by binding the included toolbar, whose pending state and invalidation this class also
 * forwards.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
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

public final class RegistrationFormBinding2 extends FragmentVerifyMobileBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable public static final SparseIntArray viewIdsMap;

    static {
        // Twelve slots in all; the include inside the root (slot 0) puts the layout_toolbar_light
        // binding in slot 6.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0,
                new String[] {"layout_toolbar_light"},
                new int[] {6},
                new int[] {my.com.bririvik.app.R.layout.layout_toolbar_light});
        // Four inputs and the spinner are found by id into slots 7 to 11; slots 1 to 5 are the
        // three input layouts, the label and the button, whose binding tags are cleared below.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(my.com.bririvik.app.R.id.et_ic_number, 7);
        viewIdsMap.put(my.com.bririvik.app.R.id.et_email, 8);
        viewIdsMap.put(my.com.bririvik.app.R.id.et_card_number, 9);
        viewIdsMap.put(my.com.bririvik.app.R.id.spinner_country_codes, 10);
        viewIdsMap.put(my.com.bririvik.app.R.id.et_mobile_number, 11);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final TextView mobileNumberLabel;

    public RegistrationFormBinding2(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdsMap));
    }

    private RegistrationFormBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Edit fields go in slot order 9, 8, 7, 11 (card, email, IC and mobile by their ids), then
        // spinner 10, layouts 3, 2 and 1, and toolbar 6.
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[5],
                (BririvikTextInputEditText) bindings[9],
                (BririvikTextInputEditText) bindings[8],
                (BririvikTextInputEditText) bindings[7],
                (BririvikTextInputEditText) bindings[11],
                (Spinner) bindings[10],
                (BririvikTextInputLayout) bindings[3],
                (BririvikTextInputLayout) bindings[2],
                (BririvikTextInputLayout) bindings[1],
                (ToolbarLightBinding) bindings[6]);
        btnSubmit.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        mobileNumberLabel = (TextView) bindings[4];
        mobileNumberLabel.setTag(null);
        tilInput1.setTag(null);
        tilInput2.setTag(null);
        tilInput3.setTag(null);
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is invalidate all; the toolbar keeps its own flags, so it is invalidated on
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
        // Reports pending work in the toolbar too, since only this binding's executeBindings runs
        // it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the toolbar, is watched; other ids mark nothing and return false.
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
            // Bit 0 lies outside mask 6, so this alone schedules no text writes, only the toolbar
            // pass at the end of executeBindings.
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
        java.lang.String stringMobileNumberMobileNumber = null;
        java.lang.String stringLblICNumberLblICNumber = null;
        com.bririvik.domain.models.localization.Localization daggerBindingVmLocalizationLocalization = mLocalization;
        java.lang.String androidStringBtnNext = null;
        java.lang.String stringLblPMilesCardNoLblPMilesCardNo = null;
        // Mask 6 is bits 1 and 2; flags of 3, from a toolbar change plus a new localization, give
        // 3 & 6 = 2, so the texts are written.
        if ((dirtyFlags & 6) != 0) {
            // With no localization, all five strings stay null and null is written to each target.
            if (daggerBindingVmLocalizationLocalization != null) {
                // read daggerBindingVmLocalization.lblEmailAddress
                androidStringLblEmailAddress = daggerBindingVmLocalizationLocalization.getLblEmailAddress();
                // read daggerBindingVmLocalization.lblMobileNumber
                stringMobileNumberMobileNumber = daggerBindingVmLocalizationLocalization.getLblMobileNumber();
                // read daggerBindingVmLocalization.lblICNumber
                stringLblICNumberLblICNumber = daggerBindingVmLocalizationLocalization.getLblICNumber();
                // read daggerBindingVmLocalization.btnNext
                androidStringBtnNext = daggerBindingVmLocalizationLocalization.getBtnNext();
                // read daggerBindingVmLocalization.lblPMilesCardNo
                stringLblPMilesCardNoLblPMilesCardNo = daggerBindingVmLocalizationLocalization.getLblPMilesCardNo();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setText(this.btnSubmit, androidStringBtnNext);
            BindingAdapters.setText(this.mobileNumberLabel, stringMobileNumberMobileNumber);
            // Hint order: tilInput1 gets the lblPMilesCardNo string, tilInput2 the email string
            // and tilInput3 the IC-number string.
            this.tilInput1.setHint(stringLblPMilesCardNoLblPMilesCardNo);
            this.tilInput2.setHint(androidStringLblEmailAddress);
            this.tilInput3.setHint(stringLblICNumberLblICNumber);
        }
        // Runs whatever the flags were, so the toolbar's bindings are applied on every pass.
        executeBindingsOn(includedLayout);
    }

    @Override
    public final void setLocalization(@Nullable Localization localization) {
        this.mLocalization = localization;
        synchronized(this) {
            // Bit 1 marks the localization; OR keeps any toolbar or invalidate bit pending.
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
