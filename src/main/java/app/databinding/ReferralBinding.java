/*
 * Maps a referral screen's views into 11 slots for ErrorDialogBinding, includes the toolbar
 * layout, and binds three Localization strings to the action button, the message view and the
 * terms view. Setters and the toolbar change callback only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, writes the texts when the Localization
 * changed or everything was invalidated, and then runs the toolbar binding.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class ReferralBinding extends ErrorDialogBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        // The toolbar include sits under the root in slot 0, and its binding goes into slot 4.
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {4},
                new int[] {my.com.bririvik.app.R.layout.layout_toolbar});
        // Slots 5 to 10 are found by view id. Slots 1 to 3 have no entry and are filled by
        // mapBindings otherwise.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_body, 5);
        sViewsWithIds.put(my.com.bririvik.app.R.id.guide_main, 6);
        sViewsWithIds.put(my.com.bririvik.app.R.id.guide_2, 7);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_background, 8);
        sViewsWithIds.put(my.com.bririvik.app.R.id.ll_body, 9);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_referral_code, 10);
    }


    /**
     * 0x1 marks a toolbar change, 0x2 a new Localization and 0x4 a full invalidate. The starting
     * value of -1 keeps all bits set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ReferralBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so a layout that moves a view
        // breaks here with ClassCastException.
        super(bindingComponent, root, (MaterialButton) bindings[3], (ToolbarBinding) bindings[4],
                (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[1]);
        Guideline guide2 = (Guideline) bindings[7];
        Guideline guideMain = (Guideline) bindings[6];
        ImageView ivBackground = (ImageView) bindings[8];
        View llBody = (View) bindings[9];
        // Clears the tags on the views that receive bound texts, so no binding tags remain on
        // them.
        this.btnOk.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets the toolbar binding's rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.tvMessage.setTag(null);
        this.tvTnc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Refreshing this binding also refreshes the toolbar.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone also counts as pending for this binding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLocalization(Localization localization) {
        this.mLocalization = localization;
        synchronized(this) {
            // ORing the bit keeps earlier bits until the next pass takes them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; other ids return false.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object toolbar change, field 0, sets 0x1 and requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnCopy = null;
        java.lang.String btnShareReferralCode = null;
        java.lang.String lblReferAndEarnTNC = null;
        Localization localization = mLocalization;

        // The 0x6 mask fires for a new Localization (0x2) or an invalidateAll (0x4); a
        // toolbar-only change gives 0x1 & 0x6 = 0 and leaves the texts alone.
        if ((dirtyFlags & 0x6L) != 0 && localization != null) {
            // read localization.getBtnCopy()
            btnCopy = localization.getBtnCopy();
            // read localization.getBtnShareReferralCode()
            btnShareReferralCode = localization.getBtnShareReferralCode();
            // read localization.getLblReferAndEarnTNC()
            lblReferAndEarnTNC = localization.getLblReferAndEarnTNC();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The action button shows the share-code label and tvMessage shows the copy label;
            // with a null Localization all three views are set to null.
            BindingAdapters.setText(this.btnOk, btnShareReferralCode);
            BindingAdapters.setText(this.tvMessage, btnCopy);
            BindingAdapters.setText(this.tvTnc, lblReferAndEarnTNC);
        }
        // The toolbar binding runs last, on every pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the localization id is taken; other ids return false and the value is dropped.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
