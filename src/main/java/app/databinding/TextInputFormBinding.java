/*
 * Abstract binding for the fragment_login_password layout. It holds a submit button, one input
 * field with its layout, an included ToolbarLightBinding and an error text view, plus a
 * Localization variable set by the concrete subclass. The input field is exposed under two names,
 * etPassword and passwordInput, both assigned from the same constructor argument. The static
 * inflate and bind methods go through DataBindingUtil, which returns the concrete subclass.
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

public abstract class TextInputFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSubmit;

    @NonNull
    public final com.bririvik.android.widgets.BririvikTextInputEditText etPassword;

    @NonNull
    public final com.bririvik.android.widgets.BririvikTextInputLayout tilInput;

    /**
     * Binding of the included light toolbar; it is the one observed local field counted in the
     * super call.
     */
    @NonNull
    public final ToolbarLightBinding toolbar;

    @NonNull
    public final android.widget.TextView tvError;
    // The password screen's submit step reads the field under this name.
    public final com.bririvik.android.widgets.BririvikTextInputEditText passwordInput;
    /**
     * Written by the subclass's setLocalization; getLocalization returns it.
     */
    public Localization mLocalization;

    public abstract void setLocalization(@Nullable Localization value);


    public TextInputFormBinding(@Nullable Object bindingComponent, @NonNull View root,
                                   @NonNull com.google.android.material.button.MaterialButton btnSubmit,
                                   @NonNull com.bririvik.android.widgets.BririvikTextInputEditText etInput,
                                   @NonNull com.bririvik.android.widgets.BririvikTextInputLayout tilInput,
                                   @NonNull ToolbarLightBinding toolbar,
                                   @NonNull android.widget.TextView tvError) {
        // One observed local field, matching the included toolbar.
        super(bindingComponent, root, 1);
        this.btnSubmit = btnSubmit;
        this.etPassword = etInput;
        this.tilInput = tilInput;
        this.toolbar = toolbar;
        this.tvError = tvError;
        this.passwordInput = etInput;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only takes root's layout
     * params.
     */
    public static TextInputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_login_password, root, attachToRoot);
    }

    public static TextInputFormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_login_password, null, false);
    }

    public static TextInputFormBinding bind(View view) {
        // Binds a view already inflated from fragment_login_password, as the fragments' view-binding delegates do.
        return (TextInputFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_login_password);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}
