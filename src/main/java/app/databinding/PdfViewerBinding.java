/*
 * Binds the PDF viewer dialog layout, which declares no variables of its own and includes
 * layout_toolbar. The constructor maps six slots, registers the included toolbar binding so its
 * changes reach onFieldChange, and schedules a full rebind. Each pass clears this binding's mask
 * and then runs the toolbar's pending bindings. invalidateAll and hasPendingBindings also reach
 * into the toolbar, so the pair refresh and report as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PdfViewerBinding extends DialogBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
    new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;

static {
    String[] includeLayouts = {
            "layout_toolbar"
    };
    // The root at slot 0 includes layout_toolbar, whose binding occupies slot 1; slots 2 to 5 come
    // from ids.
    INCLUDES.setIncludes(0, includeLayouts, new int[]{
            1
    }, new int[]{
            my.com.bririvik.app.R.layout.layout_toolbar
    });

    VIEW_IDS = new SparseIntArray();
VIEW_IDS.put(my.com.bririvik.app.R.id.iv_pdf_image, 2);
VIEW_IDS.put(my.com.bririvik.app.R.id.btn_previous, 3);
VIEW_IDS.put(my.com.bririvik.app.R.id.tv_page, 4);
VIEW_IDS.put(my.com.bririvik.app.R.id.btn_next, 5);
}

    public long dirtyFlags = -1L;

    public PdfViewerBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
            INCLUDES, VIEW_IDS));
    }

    private PdfViewerBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The parent receives slots 5, 3, 2, 1, 4: btn_next, btn_previous, iv_pdf_image, the
        // toolbar binding and tv_page.
        super(bindingComponent, root
            , (Button) bindings[5]
            , (Button) bindings[3]
            , (ImageView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, otherwise its views would keep stale values
        // after a full refresh.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Nothing of this layout is bound here, so the toolbar's bindings are the only work done.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so setVariable always returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
