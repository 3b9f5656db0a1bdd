/*
 * Concrete binding for a language-selection screen. Its root LinearLayout includes layout_toolbar
 * and holds a RadioGroup with three radio buttons. The static block tells mapBindings which slot
 * of the bindings array each view lands in. The constructor passes the RadioGroup and the included
 * ToolbarBinding to RadioGroupBindingBase, links the toolbar as a contained binding and marks
 * everything dirty. No variables are bound, so each pass only clears the flags and runs the
 * toolbar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LanguageBinding extends RadioGroupBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 the included toolbar, 2 the radio group, and 3 to 5 the
        // three buttons.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar layout is included at binding index 1 of the root view
        includedLayouts.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{1},
                new int[]{my.com.bririvik.app.R.layout.layout_toolbar});
        // Maps view ids to slots so mapBindings can place views that have an id but carry no
        // binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.rg_language, 2);
        sViewsWithIds.put(my.com.bririvik.app.R.id.cb_english, 3);
        sViewsWithIds.put(my.com.bririvik.app.R.id.cb_bahasa, 4);
        sViewsWithIds.put(my.com.bririvik.app.R.id.cb_mandarin, 5);
    }

    /**
     * Bit 0x1 records a toolbar change and 0x2 a full invalidation. The -1 set here is overwritten
     * as soon as the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LanguageBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RadioGroup) bindings[2], (ToolbarBinding) bindings[1]);
        AppCompatRadioButton bahasaButton = (AppCompatRadioButton) bindings[4];
        AppCompatRadioButton englishButton = (AppCompatRadioButton) bindings[3];
        AppCompatRadioButton mandarinButton = (AppCompatRadioButton) bindings[5];
        final LinearLayout _rootView;
        _rootView = ((LinearLayout) bindings[0]);
        // Clears the tag on the root after mapBindings has used it to find the layout's views.
        _rootView.setTag(null);
        // Linking the included toolbar as a contained binding ties it to this binding's lifecycle.
        // Its invalidation and pending work then travel with this one.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR discards any pending 0x1 toolbar bit, because a full
            // pass covers it anyway.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so the next pass rebinds it fully rather than only
        // its own dirty parts.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings always
        // forwards to it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included toolbar (local field 0) is observed
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding changedToolbar = (ToolbarBinding) object;
        // Field id 0 stands for the toolbar binding as a whole. Any other field id leaves the
        // flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // There is nothing of its own to apply, so the pass consists only of running the included
        // toolbar's bindings.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false: this binding declares no variables, so every variableId is
        // rejected.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
}
