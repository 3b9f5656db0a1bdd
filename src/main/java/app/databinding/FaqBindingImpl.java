/*
 * Binds a layout whose root holds an included layout_toolbar and the rv_faq list, exposing both
 * through the ToolbarListBinding fields. The constructor maps the tree into three slots, registers
 * the toolbar as a contained binding and marks everything dirty. With no variables of its own,
 * executeBindings only clears its flags and flushes the toolbar. hasPendingBindings and
 * invalidateAll also forward to the toolbar, so the two bindings behave as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import my.com.bririvik.app.R;

public final class FaqBindingImpl extends ToolbarListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] layouts = new String[]{"layout_toolbar"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.layout_toolbar};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_faq, 2);
    }

    public long dirtyFlags;

    public FaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        // All bits stay set until invalidateAll at the end of the constructor narrows the flags to
        // 2.
        this.dirtyFlags = -1L;
        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag((Object) null);
        // The toolbar is registered as a child of this binding only when its slot was filled.
        ViewDataBinding includedToolbar = this.toolbar;
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings
        // flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The toolbar is invalidated too, so a full rebind redraws both. Flag value 2 is nonzero,
        // so hasPendingBindings reports true until executeBindings runs.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int type) {
        switch(fieldId) {
            case 0: {
                return onChangeToolbar((ToolbarBinding) object, type);
            }
        }
        return false;
    }

    /**
     * Local field 0 is the toolbar. Only property id 0 sets bit 0x1 and reports a change; any
     * other id is ignored.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int ToolbarFieldId) {
        if (ToolbarFieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the toolbar is flushed, so a change raised during the flush
        // sets a new bit for the next pass instead of being wiped.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
