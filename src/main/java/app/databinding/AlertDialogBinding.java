/*
 * Binds the alert dialog layout: view ids map to slots, the two buttons and two text views go up
 * to BaseActionBinding, and no variables are held, so a binding pass only clears dirtyFlags. The
 * constructors run in order. The public one lets ViewDataBinding.mapBindings fill an 8-slot array.
 * The private one casts the slots, clears the root's binding tag and calls invalidateAll to
 * schedule a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class AlertDialogBinding extends BaseActionBinding {
    /**
     * Slot number for each view id; mapBindings stores the view with that id at that index of the
     * array, and slot 0 holds the root.
     */
    @Nullable public static final SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(my.com.bririvik.app.R.id.scroll_view, 1);
        viewIdsMap.put(my.com.bririvik.app.R.id.iv_logo, 2);
        viewIdsMap.put(my.com.bririvik.app.R.id.tv_title, 3);
        viewIdsMap.put(my.com.bririvik.app.R.id.tv_message, 4);
        viewIdsMap.put(my.com.bririvik.app.R.id.vg_cta, 5);
        viewIdsMap.put(my.com.bririvik.app.R.id.btn_positive_action, 6);
        viewIdsMap.put(my.com.bririvik.app.R.id.btn_negative_action, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, the only
     * bit this class uses.
     */
    public long dirtyFlags = -1L;


    public AlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsMap));
    }

    private AlertDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 7 is passed as the negative button and 6 as the positive, 4 as the message and 3
        // as the title, in the base's parameter order.
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        // only type-checked, not kept
        ImageView logoImage = (ImageView) bindings[2];
        ScrollView scrollView = (ScrollView) bindings[1];
        LinearLayout ctaLayout = (LinearLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later bind on the same root view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Locks so that this write cannot interleave with the clear in executeBindings.
        synchronized (this) {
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
    public final boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a pass only drops the pending state, and
            // hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Recognises no variable id: every call returns false and leaves the binding unchanged.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
