/*
 * Maps a promotion detail screen's views into 10 slots, passes them to TabbedContentBinding and
 * includes the toolbar layout. Its one Localization variable fills only the button text, and the
 * toolbar binding is run after that on each pass. Setters set bits in mDirtyFlags, and
 * executeBindings takes and clears them, writing the text when the Localization changed or
 * everything was invalidated.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class PromotionDetailBinding extends TabbedContentBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits under the root in slot 0, and its binding goes into slot 2,
        // which is passed on as the toolbar.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {2},
                new int[] {my.com.bririvik.app.R.layout.layout_toolbar});
        // Slots 3 to 9 are found by view id. Slot 1, the button, has no entry and is filled by
        // mapBindings otherwise.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.layout_body, 3);
        sViewsWithIds.put(my.com.bririvik.app.R.id.ll_image_slider, 4);
        sViewsWithIds.put(my.com.bririvik.app.R.id.pg_images, 5);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tab_image_indicator, 6);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_title, 7);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_date, 8);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_description, 9);
    }


    /**
     * 0x1 marks a toolbar change, 0x2 a new Localization and 0x4 a full invalidate; any nonzero
     * value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    public PromotionDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PromotionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions must match the layout, because a view of another type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, (MaterialButton) bindings[1], (LinearLayout) bindings[4],
                (ViewPager) bindings[5], (TabLayout) bindings[6], (ToolbarBinding) bindings[2],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7]);
        LinearLayout layoutBody = (LinearLayout) bindings[3];
        this.btnNext.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets the toolbar binding's rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so a full refresh covers it.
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
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLocalization(Localization localization) {
        this.mLocalization = localization;
        synchronized(this) {
            // ORing the bit keeps other pending bits until executeBindings clears them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding; other ids return false.
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object toolbar change sets 0x1 and asks for a rebind; any other
                    // field id returns false.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a bit set by a concurrent setter
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String btnFindOutMore = null;
        Localization localization = mLocalization;

        // With flags of 0x2 after setLocalization or 0x4 after invalidateAll, the 0x6 mask matches
        // and the text is read; 0x1 on its own skips it.
        if ((dirtyFlags & 0x6L) != 0 && localization != null) {
            // read localization.getBtnFindOutMore()
            btnFindOutMore = localization.getBtnFindOutMore();
        }
        // Writes even a null text, which clears the button when no Localization is set.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.btnNext, btnFindOutMore);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the localization id is accepted; other ids return false.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
