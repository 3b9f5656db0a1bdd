/*
 * Concrete binding for the face-ID prompt layout. It maps nine view slots, passes the two buttons
 * and the close icon to DialogActionsBinding, and keeps the title and message text views. Setting
 * a Localization marks flag 0 and requests a rebind, and executeBindings then writes four
 * localized strings into the two buttons and the two text views. The layout has no included
 * layouts and no observed fields, so onFieldChange never reports a change, and any set dirty bit
 * rewrites all four strings.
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

public final class FaceIdPromptBinding extends DialogActionsBinding  {

    /**
     * These are ids for views with no binding expression, in slots 5 to 8; only slot 5, iv_close,
     * is passed on to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {

        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.iv_close, 5);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.iv_background, 6);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.ll_body, 7);
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.ll_actions, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvMessage;

    public FaceIdPromptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // INCLUDES is null because the layout declares no includes; the array has nine slots,
        // numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }
    private FaceIdPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes btnPrimary and slot 3 becomes btnSecondary, so the superclass parameter
        // order differs from slot order.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[2];
        this.tvMessage.setTag(null);
        // Both buttons carry binding expressions, so their tags are cleared just like those of the
        // local text views.
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        View view = root;
        setRootTag(view);
        // Replaces the all-ones initializer with 0x2 so that the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the whole-binding bit for this layout.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing is ever marked dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localizationBtnOk = null;
        java.lang.String localizationLblEnableFaceIDLogin = null;
        java.lang.String localizationLblEnableFaceIDLoginDesc = null;
        java.lang.String localizationBtnDontAllow = null;
        com.bririvik.domain.models.localization.Localization localization = this.mLocalization;

        // The 0x3 mask covers both flags, so either setLocalization (0x1) or invalidateAll (0x2)
        // refreshes all four strings; for example, flags of 0x1 give 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (localization != null) {
                    // read localization.btnOk
                    localizationBtnOk = localization.getBtnOk();
                    // read localization.lblEnableFaceIDLogin
                    localizationLblEnableFaceIDLogin = localization.getLblEnableFaceIDLogin();
                    // read localization.lblEnableFaceIDLoginDesc
                    localizationLblEnableFaceIDLoginDesc = localization.getLblEnableFaceIDLoginDesc();
                    // read localization.btnDontAllow
                    localizationBtnDontAllow = localization.getBtnDontAllow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // btnPrimary shows the don't-allow text and btnSecondary the OK text, while tvTitle
            // and tvMessage get the enable-login title and description.
            BindingAdapters.setText(this.btnPrimary, localizationBtnDontAllow);
            BindingAdapters.setText(this.btnSecondary, localizationBtnOk);
            BindingAdapters.setText(this.tvTitle, localizationLblEnableFaceIDLogin);
            BindingAdapters.setText(this.tvMessage, localizationLblEnableFaceIDLoginDesc);
        }
    }

    @Override
    public final void setLocalization(Localization localization) {
        this.mLocalization = localization;
        synchronized(this) {
            // Flag 0 marks the localization as changed; the field itself is written before the
            // lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.localization);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localization
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.localization is refused with false, and nothing is stored.
        boolean variableSet = true;
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
