/*
 * Binds the forgot-password instruction layout, a screen with no bound expressions. It maps eight
 * view slots, casts seven of them to confirm their types, and keeps none. With no variables and no
 * observed fields, its only state is one invalidate flag, which executeBindings clears. Static
 * methods inflate fragment_forgot_password_instruction or bind an inflated view as this class.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import my.com.bririvik.app.R;

public final class ResetEmailSentBinding extends PermissionDialogBaseBinding {
    @Nullable public static final SparseIntArray viewIdsMap;

    static {
        // Every non-root view is found by id; slot 0 is the root ConstraintLayout.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.guide_main, 1);
        viewIdsMap.put(R.id.guide_2, 2);
        viewIdsMap.put(R.id.iv_close, 3);
        viewIdsMap.put(R.id.iv_background, 4);
        viewIdsMap.put(R.id.ll_body, 5);
        viewIdsMap.put(R.id.tv_reset_email_sent, 6);
        viewIdsMap.put(R.id.iv_car, 7);
    }

    public long dirtyFlags = -1L;


    public ResetEmailSentBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsMap));
    }

    private ResetEmailSentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // only type-checked, not kept
        Guideline secondaryGuide = (Guideline) bindings[2];
        // A cast throws ClassCastException if the layout's view in that slot has another type, so
        // a layout change shows up here when the binding is built.
        Guideline mainGuide = (Guideline) bindings[1];
        ImageView backgroundImage = (ImageView) bindings[4];
        LottieAnimationView carAnimation = (LottieAnimationView) bindings[7];
        ImageView closeImage = (ImageView) bindings[3];
        View bodyView = (View) bindings[5];
        TextView resetEmailSentText = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later bind on the same root view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it makes hasPendingBindings true until the next
            // executeBindings.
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
            // There is nothing to write, so a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so callers see no variable accepted.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    public static ResetEmailSentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return casts the inflated binding to ResetEmailSentBinding; the layout must
        // map to this class for the call to succeed.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_forgot_password_instruction, root, attachToRoot);
    }

    public static ResetEmailSentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_forgot_password_instruction, null, false);
    }

    public static ResetEmailSentBinding bind(View view) {
        // Binds a view already inflated from fragment_forgot_password_instruction, as the fragments' view-binding delegates do.
        return (ResetEmailSentBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_forgot_password_instruction);
    }
}
