/*
 * Concrete binding for the confirm dialog layout that fills the yes button, the no button and the
 * question text from a Localization. setLocalization stores the object, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes the flags and
 * clears them under the lock, and if either bit is set it pushes the three strings through
 * BindingAdapters.setText. The button fields and mLocalization belong to
 * LocalizationDialogBinding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.domain.models.localization.Localization;

import adapters.BindingAdapters;

public final class ConfirmDialogBinding2 extends LocalizationDialogBinding {

    /**
     * Maps view ids that carry no binding tag to slots in the bindings array; only the background
     * image is found this way.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();
    public final TextView tvQuestion;
    public long mDirtyFlags = -1L;

    static {
        VIEWS.put(my.com.bririvik.app.R.id.iv_background, 4);
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the question text at 1, the yes and no buttons at 2 and 3
        // from their binding tags, and the background at 4 from VIEWS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS));
    }

    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[3], (MaterialButton) bindings[2]);
        ImageView ivBackground = (ImageView) bindings[4];
        // Clears the binding tags read during mapping; setRootTag then tags the root with this
        // binding.
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        FrameLayout root_ = (FrameLayout) bindings[0];
        root_.setTag(null);
        this.tvQuestion = (TextView) bindings[1];
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLocalization(Localization Localization) {
        this.mLocalization = Localization;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.localization);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Localization localization = this.mLocalization;
        String viewModelTitle = null;
        String viewModelDescription = null;
        String viewModelTitle1 = null;

        // Mask 0x3 covers a new Localization (0x1) and a full invalidation (0x2). With a null
        // Localization the three strings stay null and are still passed to setText.
        if ((dirtyFlags & 0x3L) != 0 && localization != null) {
                    // read localization.getBtnYes()
                    viewModelTitle = localization.getBtnYes();
                    // read localization.getBtnNo()
                    viewModelDescription = localization.getBtnNo();
                    // read localization.getLblHaveCardQuestion()
                    viewModelTitle1 = localization.getLblHaveCardQuestion();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.btnNo, viewModelDescription);
            BindingAdapters.setText(this.btnYes, viewModelTitle);
            BindingAdapters.setText(this.tvQuestion, viewModelTitle1);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
