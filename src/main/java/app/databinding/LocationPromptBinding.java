/*
 * Concrete binding for a ConstraintLayout prompt with an enable button, a later button and a close
 * image. These are handed to ActionButtonsBinding, so they also appear under its primary,
 * secondary and icon names. mapBindings fills eight slots by view id, but only slots 0, 3, 6 and 7
 * are used here; the guides, background and body are mapped but not stored in fields. The binding
 * declares no variables or observed fields, so its flags only record invalidation and
 * executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import my.com.bririvik.app.R;

public final class LocationPromptBinding extends ActionButtonsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each view id gets a fixed slot from 1 to 7; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_main, 1);
        sViewsWithIds.put(R.id.guide_2, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.ll_body, 5);
        sViewsWithIds.put(R.id.btn_enable, 6);
        sViewsWithIds.put(R.id.btn_later, 7);
    }

    @SuppressWarnings("unused")
    public LocationPromptBinding(DataBindingComponent component, View root) {
        // Eight slots: the root plus the seven ids above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private LocationPromptBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order matters: slot 6 becomes the primary button, slot 7 the secondary button
        // and slot 3 the icon in the superclass.
        super(component, root,
                (MaterialButton) bindings[6], // btn_enable
                (MaterialButton) bindings[7], // btn_later
                (ImageView) bindings[3] // iv_close
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        {
            // No variable id is accepted; false tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
}
