/*
 * Data-binding implementation for the toolbar layout. The public constructor maps the inflated
 * views into a seven-slot array using the id table, and the private one passes them to the toolbar
 * base and marks the binding dirty for the binding cycle. The layout has no variables or observed
 * fields, so setVariable and onFieldChange always report false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import my.com.bririvik.app.R;

/**
 * Binds the standard toolbar layout: back and action icons, a title, and a points block. It has no
 * variables, so the view fields are all it offers.
 */
public final class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_toolbar_back, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_toolbar_action, 3);
        sViewsWithIds.put(R.id.ll_points, 4);
        sViewsWithIds.put(R.id.tv_toolbar_points, 5);
        sViewsWithIds.put(R.id.tv_toolbar_points_label, 6);
    }

    @SuppressWarnings("unused")
    public ToolbarBindingImpl(DataBindingComponent component, View root) {
        // Seven slots: the app bar root at 0 and ids 1 to 6 as listed above; the constructor casts
        // depend on this numbering.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The parent constructor takes the views in its own parameter order, not in slot order.
        super(component, root,
                (ImageView) bindings[1], // iv_toolbar_back
                (ImageView) bindings[3], // iv_toolbar_action
                (LinearLayout) bindings[4], // ll_points
                (TextView) bindings[2], // tv_toolbar_title
                (TextView) bindings[5], // tv_toolbar_points
                (TextView) bindings[6] // tv_toolbar_points_label
        );
        ((com.google.android.material.appbar.AppBarLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, after the tag on the line above has been cleared.
        setRootTag(root);
        // The dirtyFlags field initializer has already run at this point, so the 1 that
        // invalidateAll sets is the value the binding starts with.
        invalidateAll();
    }

    /**
     * Any nonzero value means bindings are pending; the all-ones start is replaced by 1 during
     * construction.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single flag whose only effect is to make the first hasPendingBindings call return
            // true.
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always ends false: the layout has no variables, so every id is refused and the caller
        // learns it was not applied.
        boolean variableSet = true;
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags; none of the toolbar views are set from expressions.
        synchronized (this) {
            // Reading and zeroing under one lock means that an invalidateAll from another thread
            // lands either before the clear or after it, and is never lost between the read and
            // the write.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
