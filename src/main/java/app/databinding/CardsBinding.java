/*
 * Concrete binding for a CoordinatorLayout screen with a card RecyclerView and an included light
 * toolbar, passed up to StationListBaseBinding. mapBindings fills a three-slot array: the root in
 * 0, the toolbar's own binding in 1 and the list in 2. The toolbar is registered as a contained
 * binding, and invalidateAll, hasPendingBindings and executeBindings each forward to it, so the
 * child is checked and redrawn together with this parent. Flag 0x2 marks a full rebind and 0x1 a
 * toolbar change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import my.com.bririvik.app.R;

public final class CardsBinding extends StationListBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots; setIncludes says the view in slot 0 contains layout_toolbar_light, whose
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar_light"}, new int[]{1}, new int[]{R.layout.layout_toolbar_light});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_cards, 2);
    }

    @SuppressWarnings("unused")
    public CardsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private CardsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (RecyclerView) bindings[2], // rv_cards
                (ToolbarLightBinding) bindings[1]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Makes this binding the toolbar binding's container, so the child's rebind requests are
        // routed through this parent.
        setContainedBinding(this.toolbar);

        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise executeBindingsOn would find no pending work in
        // the toolbar.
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
        // Pending work in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included toolbar binding.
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
        // Runs the toolbar's own pending bindings after this binding has taken its flags.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
