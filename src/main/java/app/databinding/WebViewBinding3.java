/*
 * Binding for a screen made of an included toolbar and a WebView. mapBindings fills three slots;
 * the constructor passes the toolbar binding and the WebView to WebViewBinding2 and registers the
 * toolbar as a child. There are no variables or expressions, so a pass only clears the flags and
 * runs the toolbar's pending bindings, and setVariable refuses every id.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class WebViewBinding3 extends WebViewBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Three slots: slot 0 is the root CoordinatorLayout, slot 1 the included toolbar binding
        // and slot 2 the WebView found by id.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        INCLUDES = includes;
        String[] includedLayouts = {"layout_toolbar"};
        int[] includedIds = {my.com.bririvik.app.R.layout.layout_toolbar};
        // The include inside slot 0 binds into slot 1.
        includes.setIncludes(0, includedLayouts, new int[]{1}, includedIds);
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(my.com.bririvik.app.R.id.webview, 2);
    }

    public WebViewBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 3 must cover the highest slot index, which is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // includedToolbar is the superclass field from slot 1; registering it makes this binding
        // its container.
        ViewDataBinding binding = this.includedToolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        View view = root;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the whole-binding bit, and invalidating the toolbar as well
                // makes both rebind.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets flag 0 (0x1); executeBindings never reads the bits, so any set bit just
     * leads to a pass that reruns the toolbar.
     */
    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing local to bind, so the flags are cleared without being read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so the result is always false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
