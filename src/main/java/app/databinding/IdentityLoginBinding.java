/*
 * Fills an identification-type login form with a localized title, labels, radio texts, button text
 * and one input hint, and drives an included light toolbar binding. The constructor maps thirteen
 * slots, with the toolbar include at 9 and id-only views at 10 to 12. It hands nine views to
 * RadioLoginBinding, keeps the two header TextViews as its own fields, and registers the toolbar
 * as a contained binding before invalidating. mDirtyFlags carries 0x1 for toolbar changes, 0x2 for
 * a new Localization and 0x4 for invalidate all. executeBindings writes this form's texts only
 * under 0x2 or 0x4 and runs the toolbar's bindings on every pass.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

public final class IdentityLoginBinding extends RadioLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, 0 to 12; the include sits under the root at slot 0 and lands at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_toolbar_light"}, new int[] {9}
            , new int[] {my.com.bririvik.app.R.layout.layout_toolbar_light});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_login, 10);
        sViewsWithIds.put(my.com.bririvik.app.R.id.rg_id_type, 11);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_ic_number, 12);
    }
    public long mDirtyFlags = -1L;
    public final TextView tvSignUpLoginId;
    public final TextView tvIdentificationType;

    public IdentityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 13 covers the highest slot read, bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private IdentityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[8]
            , (BririvikTextInputEditText) bindings[12]
            , (AppCompatRadioButton) bindings[5]
            , (AppCompatRadioButton) bindings[3]
            , (AppCompatRadioButton) bindings[4]
            , (AppCompatRadioButton) bindings[6]
            , (RadioGroup) bindings[11]
            , (BririvikTextInputLayout) bindings[7]
            , (ToolbarLightBinding) bindings[9]
            );
        // mapped view without a field of its own
        ImageView ivLogin = (ImageView) bindings[10];
        this.btnNext.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // tvSignUpLoginId (slot 1) and tvIdentificationType (slot 2) are fields of this class, not
        // of RadioLoginBinding, so they must be assigned before their tags are cleared.
        this.tvSignUpLoginId = (TextView) bindings[1];
        this.tvSignUpLoginId.setTag(null);
        this.tvIdentificationType = (TextView) bindings[2];
        this.tvIdentificationType.setTag(null);
        this.rbOption1.setTag(null);
        this.rbOption2.setTag(null);
        this.rbOption3.setTag(null);
        this.rbOption4.setTag(null);
        this.tilEmail.setTag(null);
        // This is the slot-9 toolbar; the null check skips registration when that slot is empty.
        ViewDataBinding binding = this.includedToolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets invalidate-all bit 0x4 and invalidates the toolbar alongside, so both are
            // rebound.
            mDirtyFlags = 4;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work counts as pending because executeBindings flushes it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLocalization(Localization Localization) {
        this.mLocalization = Localization;
        synchronized(this) {
            // Bit 0x2; null is accepted and leaves every label and the hint null.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.localization);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar, and other ids are declined.
                return onChangeIncludedToolbar((ToolbarLightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarLightBinding IncludedToolbar, int fieldId) {
        // field id 0 covers every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 falls outside the 0x6 mask, so this reruns only the toolbar's bindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Localization localization = this.mLocalization;
        String btnNextLocalizationBtnNext = null;
        String localizationLblICNumber = null;
        String localizationLblArmy = null;
        String localizationLblIC = null;
        String localizationLblPolice = null;
        String localizationLblSignUpLoginID = null;
        String localizationLblIdentificationType = null;
        String localizationLblPassport = null;

        // 0x6 is 0x2 plus 0x4. After construction 4 & 6 = 4, so the strings are read; a
        // toolbar-only change gives 1 & 6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
                if (localization != null) {
                    // read localization.lblICNumber
                    localizationLblICNumber = localization.getLblICNumber();
                    // read localization.lblArmy
                    localizationLblArmy = localization.getLblArmy();
                    // read localization.btnNext
                    btnNextLocalizationBtnNext = localization.getBtnNext();
                    // read localization.lblIC
                    localizationLblIC = localization.getLblIC();
                    // read localization.lblPolice
                    localizationLblPolice = localization.getLblPolice();
                    // read localization.lblSignUpLoginID
                    localizationLblSignUpLoginID = localization.getLblSignUpLoginID();
                    // read localization.lblIdentificationType
                    localizationLblIdentificationType = localization.getLblIdentificationType();
                    // read localization.lblPassport
                    localizationLblPassport = localization.getLblPassport();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.btnNext, btnNextLocalizationBtnNext);
            BindingAdapters.setText(this.tvSignUpLoginId, localizationLblSignUpLoginID);
            BindingAdapters.setText(this.tvIdentificationType, localizationLblIdentificationType);
            // Radio labels in order: option 1 army, option 2 IC, option 3 passport, option 4
            // police.
            BindingAdapters.setText(this.rbOption1, localizationLblArmy);
            BindingAdapters.setText(this.rbOption2, localizationLblIC);
            BindingAdapters.setText(this.rbOption3, localizationLblPassport);
            BindingAdapters.setText(this.rbOption4, localizationLblPolice);
            // tilEmail takes the IC-number label as its hint.
            this.tilEmail.setHint(localizationLblICNumber);
        }
        // Runs on every pass, after this form's own writes.
        executeBindingsOn(includedToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): localization
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other variable ids return false.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
