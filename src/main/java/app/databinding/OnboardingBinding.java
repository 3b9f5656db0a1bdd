/*
 * Concrete binding for an onboarding screen. Its root ConstraintLayout holds a skip label, a
 * ViewPager, a title, a tab indicator and two buttons. The constructor maps seven slots from the
 * id table, passes six views to TabsBindingBase and schedules one pass. There are no variables or
 * observed fields, so the pass only clears the dirty flag and this binding never writes to the
 * views it exposes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class OnboardingBinding extends TabsBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 all come from view ids. Slot 0 is the root, which mapBindings fills on its
        // own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_skip, 1);
        sViewsWithIds.put(my.com.bririvik.app.R.id.viewpager, 2);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_title, 3);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tab_image_indicator, 4);
        sViewsWithIds.put(my.com.bririvik.app.R.id.btn_next, 5);
        sViewsWithIds.put(my.com.bririvik.app.R.id.btn_get_started, 6);
    }

    /**
     * Holds the single bit 0x1 that invalidateAll sets; any non-zero value means a pass is
     * pending.
     */
    public long mDirtyFlags = -1L;

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows TabsBindingBase's constructor, not slot order. The get-started
        // button (slot 6) and next button (slot 5) come first and the ViewPager (slot 2) comes
        // last.
        super(bindingComponent, root, (MaterialButton) bindings[6], (MaterialButton) bindings[5],
                (TabLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (ViewPager) bindings[2]);
        final ConstraintLayout _rootView;
        _rootView = ((ConstraintLayout) bindings[0]);
        _rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
    public final void executeBindings() {
        // The pass only clears the flag, so hasPendingBindings reports false until invalidateAll
        // is called again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because the layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
