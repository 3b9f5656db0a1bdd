/*
 * Fills a card-number and identification form with localized labels, button text and input hints,
 * and drives an included light toolbar binding. The constructor maps sixteen slots, with the
 * toolbar include at 10 and id-only views at 11 to 15. It hands most views to FormBinding, keeps
 * tvIdentificationType, and registers the toolbar as a contained binding before invalidating.
 * Three dirty bits share mDirtyFlags: 0x1 for toolbar changes, 0x2 for a new Localization and 0x4
 * for invalidate all. executeBindings writes this screen's texts only when 0x2 or 0x4 is set, then
 * runs the toolbar's own bindings.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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

public final class CardIdLoginBinding extends FormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, indices 0 to 15; the include is declared under the root (slot 0) and
        // lands at slot 10 as a layout_toolbar_light binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_toolbar_light"}, new int[] {10}
            , new int[] {my.com.bririvik.app.R.layout.layout_toolbar_light});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_existing_id, 11);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_card_number, 12);
        sViewsWithIds.put(my.com.bririvik.app.R.id.ll_ic_number, 13);
        sViewsWithIds.put(my.com.bririvik.app.R.id.rg_id_type, 14);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_ic_number, 15);
    }
    public long mDirtyFlags = -1L;
    public final TextView tvIdentificationType;

    public CardIdLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 16 matches the IncludedLayouts size and covers the highest slot read, bindings[15].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CardIdLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[9]
            , (BririvikTextInputEditText) bindings[12]
            , (BririvikTextInputEditText) bindings[11]
            , (BririvikTextInputEditText) bindings[15]
            , (LinearLayout) bindings[13]
            , (AppCompatRadioButton) bindings[6]
            , (AppCompatRadioButton) bindings[4]
            , (AppCompatRadioButton) bindings[5]
            , (AppCompatRadioButton) bindings[7]
            , (RadioGroup) bindings[14]
            , (BririvikTextInputLayout) bindings[2]
            , (BririvikTextInputLayout) bindings[1]
            , (BririvikTextInputLayout) bindings[8]
            , (ToolbarLightBinding) bindings[10]
            );
        this.btnNext.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.tvIdentificationType = (TextView) bindings[3];
        this.tvIdentificationType.setTag(null);
        this.rbOption1.setTag(null);
        this.rbOption2.setTag(null);
        this.rbOption3.setTag(null);
        this.rbOption4.setTag(null);
        this.tilField1.setTag(null);
        this.tilField2.setTag(null);
        this.tilField3.setTag(null);
        // Registering the slot-10 toolbar as contained ties it to this binding; the null check
        // skips registration when that slot was left empty.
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
            // 4 is the invalidate-all bit, and the toolbar is invalidated too so both layouts are
            // rebound together.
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
        // Work pending only in the toolbar still counts here, because executeBindings runs it
        // through executeBindingsOn.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLocalization(Localization Localization) {
        this.mLocalization = Localization;
        synchronized(this) {
            // Bit 0x2 marks a new Localization; null is allowed and leaves every label and hint
            // null on the next pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.localization);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar, and any other id is ignored.
                return onChangeIncludedToolbar((ToolbarLightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarLightBinding IncludedToolbar, int fieldId) {
        // field id 0 covers every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                // Only 0x1 is raised, which lies outside the 0x6 mask, so a toolbar change reruns
                // the toolbar's bindings and not this screen's texts.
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
        String localizationLblCardNumber = null;
        String localizationLblIC = null;
        String localizationLblPolice = null;
        String localizationLblIdentificationType = null;
        String localizationLblPassport = null;

        // 0x6 is 0x2 (localization) plus 0x4 (invalidate all). After construction the flags are 4,
        // and 4 & 6 = 4, so the labels are read; with only the toolbar bit set, 1 & 6 = 0 and the
        // block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (localization != null) {
                    // read localization.lblICNumber
                    localizationLblICNumber = localization.getLblICNumber();
                    // read localization.lblArmy
                    localizationLblArmy = localization.getLblArmy();
                    // read localization.lblCardNumber
                    localizationLblCardNumber = localization.getLblCardNumber();
                    // read localization.btnNext
                    btnNextLocalizationBtnNext = localization.getBtnNext();
                    // read localization.lblIC
                    localizationLblIC = localization.getLblIC();
                    // read localization.lblPolice
                    localizationLblPolice = localization.getLblPolice();
                    // read localization.lblIdentificationType
                    localizationLblIdentificationType = localization.getLblIdentificationType();
                    // read localization.lblPassport
                    localizationLblPassport = localization.getLblPassport();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.btnNext, btnNextLocalizationBtnNext);
            BindingAdapters.setText(this.tvIdentificationType, localizationLblIdentificationType);
            // Radio labels in order: option 1 army, option 2 IC, option 3 passport, option 4
            // police.
            BindingAdapters.setText(this.rbOption1, localizationLblArmy);
            BindingAdapters.setText(this.rbOption2, localizationLblIC);
            BindingAdapters.setText(this.rbOption3, localizationLblPassport);
            BindingAdapters.setText(this.rbOption4, localizationLblPolice);
            // tilField1 takes the card-number label, while tilField2 and tilField3 both take the
            // IC-number label.
            this.tilField1.setHint(localizationLblCardNumber);
            this.tilField2.setHint(localizationLblICNumber);
            this.tilField3.setHint(localizationLblICNumber);
        }
        // Called on every pass, whatever the flags, and after this screen's own writes.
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
        if (BR.localization == variableId) {
            // Only BR.localization is accepted, and other ids return false.
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
