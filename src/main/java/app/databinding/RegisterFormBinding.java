/*
 * Abstract binding for the fragment_password_settings layout. It holds a submit button, three
 * password edit texts with their three input layouts, a coordinator and an included
 * ToolbarBinding, plus a Localization variable set by the concrete subclass. Besides the view
 * fields, it exposes role-named aliases that point at the same view objects and are assigned once
 * in the constructor. The static inflate and bind methods go through DataBindingUtil, which
 * returns the concrete subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

public abstract class RegisterFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;

    @NonNull
    public final com.bririvik.android.widgets.BririvikTextInputEditText etConfirmPassword;

    @NonNull
    public final com.bririvik.android.widgets.BririvikTextInputEditText etCurrentPassword;

    @NonNull
    public final com.bririvik.android.widgets.BririvikTextInputEditText etNewPassword;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    @NonNull
    public final com.bririvik.android.widgets.BririvikTextInputLayout firstLayout;

    @NonNull
    public final com.bririvik.android.widgets.BririvikTextInputLayout tilSecond;

    @NonNull
    public final com.bririvik.android.widgets.BririvikTextInputLayout tilThird;

    /**
     * Binding of the included toolbar; it is the single observed local field counted in the super
     * call.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    // The password form's checks read the fields under these names (layouts in constructor order:
    // confirm, current, new).
    public final com.bririvik.android.widgets.BririvikTextInputLayout currentPasswordLayout;
    public final com.bririvik.android.widgets.BririvikTextInputLayout newPasswordLayout;
    public final com.bririvik.android.widgets.BririvikTextInputLayout confirmPasswordLayout;
    public final com.bririvik.android.widgets.BririvikTextInputEditText currentPasswordInput;
    public final com.bririvik.android.widgets.BririvikTextInputEditText newPasswordInput;
    public final com.bririvik.android.widgets.BririvikTextInputEditText confirmPasswordInput;
    /**
     * Stored by the subclass's setLocalization and read back by getLocalization.
     */
    public Localization mLocalization;

    public abstract void setLocalization(@Nullable Localization value);


    /**
     * The first edit text and first layout become the confirm fields, the second pair the current
     * fields and the third pair the new fields, so the parameter order decides which view each
     * alias names.
     */
    public RegisterFormBinding(@Nullable Object bindingComponent, @NonNull View root,
                                  @NonNull com.google.android.material.button.MaterialButton btnSubmit,
                                  @NonNull com.bririvik.android.widgets.BririvikTextInputEditText etFirst,
                                  @NonNull com.bririvik.android.widgets.BririvikTextInputEditText etSecond,
                                  @NonNull com.bririvik.android.widgets.BririvikTextInputEditText etThird,
                                  @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
                                  @NonNull com.bririvik.android.widgets.BririvikTextInputLayout tilFirst,
                                  @NonNull com.bririvik.android.widgets.BririvikTextInputLayout tilSecond,
                                  @NonNull com.bririvik.android.widgets.BririvikTextInputLayout tilThird,
                                  @NonNull ToolbarBinding toolbar) {
        // One observed local field, the included toolbar binding.
        super(bindingComponent, root, 1);
        this.btnSubmit = btnSubmit;
        this.etConfirmPassword = etFirst;
        this.etCurrentPassword = etSecond;
        this.etNewPassword = etThird;
        this.coordinator = coordinator;
        this.firstLayout = tilFirst;
        this.tilSecond = tilSecond;
        this.tilThird = tilThird;
        this.toolbar = toolbar;
        // The aliases are read from the fields just assigned, so these lines must come after those
        // assignments. Each alias is the same object as its source; for example,
        // currentPasswordLayout and tilSecond are one view.
        this.currentPasswordLayout = this.tilSecond;
        this.newPasswordLayout = this.tilThird;
        this.confirmPasswordLayout = this.firstLayout;
        this.currentPasswordInput = this.etCurrentPassword;
        this.newPasswordInput = this.etNewPassword;
        this.confirmPasswordInput = this.etConfirmPassword;
    }

    /**
     * With attachToRoot false, the inflated view takes root's layout params but is not added to
     * root.
     */
    public static RegisterFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_password_settings, root, attachToRoot);
    }

    public static RegisterFormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_password_settings, null, false);
    }

    public static RegisterFormBinding bind(View view) {
        // Binds a view already inflated from fragment_password_settings, as the fragments' view-binding delegates do.
        return (RegisterFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_password_settings);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}
