/*
 * Maps a fragment_tnc view tree, a LinearLayout root holding an included toolbar and a WebView,
 * into WebViewBinding. With no variables of its own, it acts only as a container: invalidation,
 * pending-state checks and executeBindings all forward to the toolbar binding. Its own flags
 * record only the initial rebind and toolbar changes reported through local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import my.com.bririvik.app.R;

public final class WebViewBindingImpl extends WebViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its include rule puts layout_toolbar in slot 1. The webview is
        // found by id into slot 2, hence three slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] layouts = new String[]{"layout_toolbar"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.layout_toolbar};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }

    public long dirtyFlags;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarBinding) bindings[1]
            , (WebView) bindings[2]
            );
        // All bits stay set until invalidateAll narrows them to 2.
        this.dirtyFlags = -1L;
        LinearLayout rootLayout = (LinearLayout) bindings[0];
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
        // The toolbar's pending work counts as this binding's, because executeBindings flushes it.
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
        // The toolbar is invalidated as well, so a full rebind redraws both.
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
     * Property id 0 on the toolbar sets bit 0x1; other ids are ignored.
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
        // Flags are cleared before the toolbar is flushed, so a change raised during the flush is
        // kept for the next pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
