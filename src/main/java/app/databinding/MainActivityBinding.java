/*
 * Binds the main screen: a content frame holding an included maintenance card, an offline notice
 * with a title and message, a navigation host and bottom navigation. All of it is driven by one
 * Localization value. setLocalization stores the value and sets bit 2 of mDirtyFlags.
 * executeBindings then pushes the same value into the included card binding, writes the offline
 * title and message, and runs the card's pending bindings. Bit 1 marks a change reported by the
 * card binding and bit 4 a full invalidation. invalidateAll also invalidates the card, so both
 * layouts refresh together.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import adapters.BindingAdapters;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bririvik.domain.models.localization.Localization;

public final class MainActivityBinding extends MainBinding {
    /**
     * Places the included maintenance layout, found inside the content frame at slot 1, into slot
     * 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixed slots 5 to 8 for the root layout, the offline block, the navigation host and the
     * bottom navigation.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView tvOfflineTitle;
    public final TextView tvOfflineMsg;

    public MainActivityBinding(DataBindingComponent component, View view) {
        // the layout's views are mapped once and handed to the private constructor
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The bottom navigation (slot 8), content frame (1), card binding (4), offline block (6)
        // and root layout (5) go to the superclass; the offline texts in slots 2 and 3 are kept
        // below.
        super(component, view, (BottomNavigationView) bindings[8], (FrameLayout) bindings[1], (CardItemBinding) bindings[4], (LinearLayout) bindings[6], (ConstraintLayout) bindings[5]);
        // checked for its type only; the navigation host is not kept
        FragmentContainerView navHostContainer = (FragmentContainerView) bindings[7];
        // All bits are set for now; invalidateAll at the end of the constructor replaces this with
        // 4.
        this.mDirtyFlags = -1L;
        this.contentFrame.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.includedLayout;
        if (viewDataBinding != null) {
            // Links the included card binding to this one as its parent.
            setContainedBinding(viewDataBinding);
        }
        ((FrameLayout) bindings[0]).setTag((Object) null);
        TextView textView = (TextView) bindings[2];
        this.tvOfflineTitle = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[3];
        this.tvOfflineMsg = textView2;
        textView2.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so changes that arrive during binding set
        // new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Localization localization = this.mLocalization;
        String lblOfflineTitle;
        String lblOfflineMsg;
        // Mask 6 is bit 2 (new localization) or bit 4 (invalidateAll); a change that only sets bit
        // 1 leaves these views alone.
        if ((dirtyFlags & 6) == 0 || localization == null) {
            lblOfflineTitle = null;
            lblOfflineMsg = null;
        } else {
            lblOfflineTitle = localization.getLblOfflineTitle();
            lblOfflineMsg = localization.getLblOfflineMsg();
        }
        if ((dirtyFlags & 6) != 0) {
            // The card gets the same Localization, null included, before its bindings are run
            // below, so it binds with the value just set.
            this.includedLayout.setLocalization(localization);
            BindingAdapters.setText(this.tvOfflineTitle, lblOfflineTitle);
            BindingAdapters.setText(this.tvOfflineMsg, lblOfflineMsg);
        }
        // Runs any pending bindings of the card as part of this pass.
        executeBindingsOn(this.includedLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card also makes this binding report pending work.
        return this.includedLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone forces both offline texts and the card's localization to be rewritten.
            this.mDirtyFlags = 4;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the card binding; only field id 0 from it sets bit 1, which
        // executeBindings does not test, so it makes the binding pending without changing these
        // texts.
        if (localFieldId != 0) {
            return false;
        }
        CardItemBinding cardItemBinding = (CardItemBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.MainBinding
    public final void setLocalization(Localization localization) {
        // The value is stored before bit 2 is raised, so the next pass reads it.
        this.mLocalization = localization;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.localization);
        requestRebind();
    }

    static {
        // Nine slots, matching the count given to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"layout_maintenance"}, new int[]{4}, new int[]{my.com.bririvik.app.R.layout.layout_maintenance});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(my.com.bririvik.app.R.id.root, 5);
        sparseIntArray.put(my.com.bririvik.app.R.id.ll_offline, 6);
        sparseIntArray.put(my.com.bririvik.app.R.id.nav_host_container, 7);
        sparseIntArray.put(my.com.bririvik.app.R.id.bottom_nav, 8);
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
