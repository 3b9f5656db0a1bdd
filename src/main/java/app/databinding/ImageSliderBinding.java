/*
 * Binds a layout of an image pager, a tab indicator, an action button, voucher terms text and an
 * included toolbar to one Localization value. setLocalization stores the value, marks it dirty and
 * requests a rebind. The framework then runs executeBindings, which copies the see-more and
 * voucher-terms labels into the button and text view and rebinds the toolbar. mDirtyFlags is the
 * shared state: bit 1 records a toolbar change, bit 2 a new localization and bit 4 a full
 * invalidation, and every read or write of it happens under this binding's lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import adapters.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.bririvik.domain.models.localization.Localization;

public final class ImageSliderBinding extends TabbedBinding {
    /**
     * Tells mapBindings that the included toolbar layout, found inside the root view at slot 0,
     * fills slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their fixed slots, 4 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView tvVoucherTnc;

    public ImageSliderBinding(DataBindingComponent component, View view) {
        // the layout's views are mapped once and handed to the private constructor
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    private ImageSliderBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the view type that sIncludes and sViewsWithIds place in that slot,
        // or construction fails with a ClassCastException.
        super(component, view, (MaterialButton) bindings[2], (ViewPager) bindings[4], (TabLayout) bindings[5], (ToolbarBinding) bindings[3], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[9]);
        // Every bit is set here, but the invalidateAll call at the end of the constructor replaces
        // this with 4.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        // Slot 1 is the voucher terms text view; it is not passed to the superclass, so it is kept
        // in its own field.
        TextView textView = (TextView) bindings[1];
        this.tvVoucherTnc = textView;
        textView.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        if (viewDataBinding != null) {
            // Links the included toolbar binding to this one as its parent.
            setContainedBinding(viewDataBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Localization localization = this.mLocalization;
        String btnSeeMore;
        String lblVoucherTNC;
        // Mask 6 covers bit 2 (setLocalization) and bit 4 (invalidateAll); a toolbar-only change
        // (bit 1) skips both labels. With a null localization both strings stay null and are still
        // written, which clears the texts.
        if ((dirtyFlags & 6) == 0 || localization == null) {
            btnSeeMore = null;
            lblVoucherTNC = null;
        } else {
            btnSeeMore = localization.getBtnSeeMore();
            lblVoucherTNC = localization.getLblVoucherTNC();
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setText(this.actionButton, btnSeeMore);
            BindingAdapters.setText(this.tvVoucherTnc, lblVoucherTNC);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local changes, pending work may still sit in the included toolbar, and that also
        // counts as pending.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped; bit 4 alone is enough
            // because mask 6 includes it.
            this.mDirtyFlags = 4;
        }
        // The toolbar is invalidated as well, so a full refresh also reaches the included layout.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the toolbar, is handled, and only its field id 0 raises bit 1;
        // anything else is declined.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.TabbedBinding
    public final void setLocalization(Localization localization) {
        // The value is stored before the flag is raised, so the next executeBindings reads the new
        // localization.
        this.mLocalization = localization;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.localization);
        requestRebind();
    }

    static {
        // Ten slots, matching the count given to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{my.com.bririvik.app.R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(my.com.bririvik.app.R.id.pg_images, 4);
        sparseIntArray.put(my.com.bririvik.app.R.id.tab_image_indicator, 5);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_title, 6);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_summary, 7);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_description, 8);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_tnc, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the localization id is accepted; any other id changes nothing and returns false.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
