/*
 * Holds the views of a notification row: a constraint layout with date, title, body and amount
 * texts, which are passed to the superclass. It declares no variables and observes nothing, so
 * executeBindings only clears mDirtyFlags and setVariable always returns false. This binding
 * writes nothing into the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class NotificationItemBinding extends SummaryBinding {
    /**
     * Maps the four text view ids to slots 1 to 4; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public NotificationItemBinding(DataBindingComponent component, View view) {
        // the layout's views are mapped once and handed to the private constructor
        this(component, view, mapBindings(component, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The texts go to the superclass as slots 4, 3, 1 and 2, which sViewsWithIds gives to
        // amount, body, date and title.
        super(component, view, (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.summaryLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; it just keeps hasPendingBindings true until the next
            // pass clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notification is declined.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_date, 1);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_title, 2);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_body, 3);
        sparseIntArray.put(my.com.bririvik.app.R.id.tv_amount, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
