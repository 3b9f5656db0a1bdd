/*
 * Concrete binding for the email login screen that writes localized strings into its views.
 * setLocalization stores the Localization object, sets dirty bit 0x2 and asks for a rebind.
 * executeBindings later takes and clears the flags, reads three strings from the object, and sets
 * the next button's text, the heading text and the input layout's hint. The included light toolbar
 * is a contained binding whose invalidation, pending state and execution are forwarded from this
 * class. Bit 0x1 records a toolbar change and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import my.com.bririvik.app.R;
import adapters.BindingAdapters;

public final class EmailLoginBinding extends PasswordBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    static {
        // Seven slots: root 0, heading text 1, input layout 2, button 3, toolbar binding 4, login
        // image 5 and email field 6; the toolbar include is declared on slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar_light"}, new int[]{4}, new int[]{R.layout.layout_toolbar_light});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login, 5);
        sViewsWithIds.put(R.id.et_email, 6);
    }

    @SuppressWarnings("unused")
    public EmailLoginBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private EmailLoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (MaterialButton) bindings[3],
                (BririvikTextInputEditText) bindings[6], // et_email
                (BririvikTextInputLayout) bindings[2],
                (ToolbarLightBinding) bindings[4]
        );
        // mapBindings found these views by their tags; clearing them leaves only the root, which
        // setRootTag tags below.
        this.btnNext.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 1 has no view id, so the binding keeps it in its own field for executeBindings to
        // write.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.passwordLayout.setTag(null);
        setContainedBinding(this.toolbar);

        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind and lies inside the 0x6 mask, so executeBindings refreshes
            // all three texts.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the localization variable
        if (5 == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLocalization(@Nullable Localization Localization) {
        this.mLocalization = Localization;
        synchronized (this) {
            // 0x2 is the localization bit: with flags 0x2, the test 0x2 & 0x6 is non-zero and the
            // texts are reset.
            dirtyFlags |= 0x2L;
        }
        // Listeners registered for property id 5 are told before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarLightBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarLightBinding ToolbarLightBinding, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These strings stay null when localization is null, so a cleared localization reaches the
        // setters as null values.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLocalizationLblSignUpLoginEmail = null;
        Localization localization = this.mLocalization;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLocalizationBtnNext = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLocalizationLblEmailAddress = null;

        // Bit 0x2 (new localization) or 0x4 (full invalidation) triggers the reads; a toolbar-only
        // change, 0x1, gives 0x1 & 0x6 = 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            if (localization != null) {
                // read Localization.lblSignUpLoginEmail
                androidxDatabindingViewDataBindingSafeUnboxLocalizationLblSignUpLoginEmail = localization.getLblSignUpLoginEmail();
                // read Localization.btnNext
                androidxDatabindingViewDataBindingSafeUnboxLocalizationBtnNext = localization.getBtnNext();
                // read Localization.lblEmailAddress
                androidxDatabindingViewDataBindingSafeUnboxLocalizationLblEmailAddress = localization.getLblEmailAddress();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // BindingAdapters.setText receives the string as read, including null.
            BindingAdapters.setText(this.btnNext, androidxDatabindingViewDataBindingSafeUnboxLocalizationBtnNext);
            BindingAdapters.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxLocalizationLblSignUpLoginEmail);
            // The third string becomes the input layout's hint, not text inside the field.
            this.passwordLayout.setHint(androidxDatabindingViewDataBindingSafeUnboxLocalizationLblEmailAddress);
        }
        // The toolbar's bindings run after this class's own views are updated.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
