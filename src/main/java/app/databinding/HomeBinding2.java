/*
 * Fills two hotline buttons and two labels with localized strings and drives an included toolbar
 * binding. The constructor maps fourteen slots, with the toolbar include at 5 and id-only views at
 * 6 to 13. It passes seven views to SummaryBinding2 and registers the toolbar as a contained
 * binding before invalidating. mDirtyFlags carries 0x1 for toolbar changes, 0x2 for a new
 * Localization and 0x4 for invalidate all. executeBindings updates this screen's texts when 0x2 or
 * 0x4 is set and runs the toolbar's bindings on every pass.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

public final class HomeBinding2 extends SummaryBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, 0 to 13; the toolbar include hangs off the root at slot 0 and becomes
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_toolbar"}, new int[] {5}
            , new int[] {my.com.bririvik.app.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.guide_main, 6);
        sViewsWithIds.put(my.com.bririvik.app.R.id.guide_2, 7);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_background, 8);
        sViewsWithIds.put(my.com.bririvik.app.R.id.ll_body, 9);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_bririvik_miles, 10);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_bririvik_miles_desc, 11);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_bririvik_care, 12);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_bririvik_care_desc, 13);
    }
    public long mDirtyFlags = -1L;

    public HomeBinding2(DataBindingComponent bindingComponent, View root) {
        // 14 covers the highest slot read, bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[2]
            , (ToolbarBinding) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        // mapped views without a field of their own
        Guideline guide2 = (Guideline) bindings[7];
        Guideline guideMain = (Guideline) bindings[6];
        LottieAnimationView ivBackground = (LottieAnimationView) bindings[8];
        ImageView ivBririvikCare = (ImageView) bindings[12];
        ImageView ivBririvikMiles = (ImageView) bindings[10];
        View llBody = (View) bindings[9];
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // includedToolbar comes from slot 5; registering it as contained ties its rebinds to this
        // binding, and the null check skips registration when the slot is empty.
        ViewDataBinding binding = this.includedToolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.tvLabel1.setTag(null);
        this.tvLabel3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit and also invalidates the toolbar, so both refresh
            // in the same pass.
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
        // Toolbar work counts as pending here because executeBindings flushes it through
        // executeBindingsOn.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLocalization(Localization Localization) {
        this.mLocalization = Localization;
        synchronized(this) {
            // Bit 0x2; a null Localization is allowed and leaves all four strings null.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.localization);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar.
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
        // field id 0 covers every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 lies outside the 0x6 mask, so a toolbar change reruns only the toolbar's
                // bindings.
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
        String lblBririvikCare = null;
        String lblBririvikMilesHotline = null;
        String btnBririvikCareHQHotline = null;
        String btnBririvikMilesHQHotline = null;

        // 0x6 is 0x2 plus 0x4. Flags of 4 after construction give 4 & 6 = 4, so the strings are
        // read; flags of 1 give 1 & 6 = 0, so the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (localization != null) {
                    // read localization.lblBririvikCare
                    lblBririvikCare = localization.getLblBririvikCare();
                    // read localization.lblBririvikMilesHotline
                    lblBririvikMilesHotline = localization.getLblBririvikMilesHotline();
                    // read localization.btnBririvikCareHQHotline
                    btnBririvikCareHQHotline = localization.getBtnBririvikCareHQHotline();
                    // read localization.btnBririvikMilesHQHotline
                    btnBririvikMilesHQHotline = localization.getBtnBririvikMilesHQHotline();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // btnPrimary shows the care HQ hotline, btnSecondary the miles HQ hotline, tvLabel1
            // the care label and tvLabel3 the miles hotline label.
            BindingAdapters.setText(this.btnPrimary, btnBririvikCareHQHotline);
            BindingAdapters.setText(this.btnSecondary, btnBririvikMilesHQHotline);
            BindingAdapters.setText(this.tvLabel1, lblBririvikCare);
            BindingAdapters.setText(this.tvLabel3, lblBririvikMilesHotline);
        }
        // Runs on every pass, after this screen's own writes.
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
        // Any other variable id returns false.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
