/*
 * Binding for the OTP screen. It maps six slots, passes the OTP input, the included light toolbar
 * and two text views to OtpBinding, and registers the toolbar binding as a child. It has no
 * binding expressions of its own, so each pass clears its flags and only runs the toolbar's
 * pending bindings. setLocalization has an empty body, so a Localization given through setVariable
 * is accepted but neither stored nor shown.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

public final class OtpBinding2 extends OtpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Six slots: slot 0 is the root CoordinatorLayout, slot 1 the included light toolbar, and
        // slots 2 to 5 the views found by id.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includes;
        String[] includedLayouts = {"layout_toolbar_light"};
        int[] includedIds = {my.com.bririvik.app.R.layout.layout_toolbar_light};
        // The include inside the root (slot 0) binds into slot 1.
        includes.setIncludes(0, includedLayouts, new int[]{1}, includedIds);
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_sent_email, 2);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.iv_otp, 3);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.otp_view, 4);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.tv_resend, 5);
    }

    public OtpBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private OtpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is slot 4 (the OtpView), slot 1 (the toolbar), slot 5, then slot 2.
        super(bindingComponent, root
            , (com.mukesh.OtpView) bindings[4]
            , (ToolbarLightBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Registers the included toolbar so that this binding is its container.
        ViewDataBinding binding = this.includedToolbarLight;
        if (binding != null) {
            setContainedBinding(binding);
        }
        View view = root;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the whole-binding bit; the toolbar is invalidated as well, so
                // both rebind.
                mDirtyFlags = 0x4L;
        }
        includedToolbarLight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar also counts as pending here.
        if (includedToolbarLight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbarLight((ToolbarLightBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 for field id 0; executeBindings ignores which bits are set and always runs the
     * toolbar's bindings.
     */
    private boolean onChangeIncludedToolbarLight(ToolbarLightBinding IncludedToolbarLight, int fieldId) {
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
        // Clears every bit without reading any of them, because there is nothing local to rewrite.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbarLight);
    }

    @Override
    public final void setLocalization(Localization localization) {}
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for BR.localization even though the setter above stores nothing.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
