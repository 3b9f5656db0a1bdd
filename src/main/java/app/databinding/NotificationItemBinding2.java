/*
 * Binds a notification list row whose views have ids but no expressions: a checkbox, date and
 * title text, and an arrow image under a ConstraintLayout root. The constructor maps five slots,
 * passes four views to AgreeCheckBinding and invalidates. setVariable refuses every id, so the
 * only dirty bit is 0x1 from invalidateAll, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class NotificationItemBinding2 extends AgreeCheckBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.cb_select, 1);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_date, 2);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_title, 3);
        sViewsWithIds.put(my.com.bririvik.app.R.id.iv_arrow, 4);
    }
    public long mDirtyFlags = -1L;

    public NotificationItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 covers slots 0 to 4; slot 0 is the root, which the constructor casts to
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // mapped view without a field of its own
        ImageView ivArrow = (ImageView) bindings[4];
        // The root is the only view whose tag is cleared; the other four were found by id.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written, so a pass only resets the flags that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This row has no variables, so every id returns false.
        variableSet = false;
        return variableSet;
    }
}
