/*
 * Binding for a web view screen: a LinearLayout root holding an included toolbar layout and a
 * WebView. It has no variables of its own, so its work is to keep the toolbar child in step;
 * invalidation, pending checks and execution are each forwarded to the toolbar binding. A two-bit
 * dirty mask records a toolbar change or a full invalidation, and it is read and cleared while
 * holding a lock on this binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import my.com.bririvik.app.R;

public final class WebViewBinding5 extends WebViewBinding4 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    // Dirty flags: 1 = toolbar, 2 = invalidate all
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includes = includedLayouts;
        // Root slot 0 includes layout_toolbar as slot 1; the WebView, found by its id, fills slot
        // 2.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.webview, 2);
    }

    public WebViewBinding5(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    private WebViewBinding5(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ToolbarBinding) views[1], (WebView) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        // Registers the included toolbar as a child binding of this one.
        ViewDataBinding viewDataBinding = ((WebViewBinding4) this).toolbarBinding3;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // With no expressions here, a pass only clears the flags and runs the toolbar's bindings.
        executeBindingsOn(((WebViewBinding4) this).toolbarBinding3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has its own bits set or the toolbar still has work.
        return ((WebViewBinding4) this).toolbarBinding3.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; the toolbar is invalidated too, then one rebind is
            // scheduled for both.
            this.mDirtyFlags = 2L;
        }
        ((WebViewBinding4) this).toolbarBinding3.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the toolbar. Only its field id 0 sets bit 1 and returns true; anything
        // else is ignored.
        if (i != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // There are no variables, so every id is reported as not set.
        variableSet = false;
        return variableSet;
    }
}
