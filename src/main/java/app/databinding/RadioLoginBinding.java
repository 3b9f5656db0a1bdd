/*
 * Abstract binding for the login-with-IC layout: a next button, one text input in one input
 * layout, four radio buttons in a group, an included light toolbar and the bindable Localization.
 * The constructor stores several views under two names, so code using either name reaches the same
 * object, and it also keeps the root view in a public field. Concrete subclasses implement
 * setLocalization, and getLocalization returns the stored field. inflate and bind load or attach
 * fragment_login_with_ic through DataBindingUtil and cast the result.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

public abstract class RadioLoginBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final MaterialButton btnNext;
    @NonNull
    public final BririvikTextInputEditText etIcNumber;
    @NonNull
    public final AppCompatRadioButton rbOption1;
    @NonNull
    public final AppCompatRadioButton rbOption2;
    @NonNull
    public final AppCompatRadioButton rbOption3;
    @NonNull
    public final AppCompatRadioButton rbOption4;
    @NonNull
    public final RadioGroup rgIdType;
    @NonNull
    public final BririvikTextInputLayout tilEmail;
    @Bindable
    public Localization mLocalization;
    @NonNull
    public final ToolbarLightBinding includedToolbar;
    // The names the IC screen and its listeners read; the third option is passport.
    public final View root;
    public final BririvikTextInputEditText etEmail;
    public final RadioGroup rgOptions;
    public final BririvikTextInputLayout tilIcNumber;
    public final AppCompatRadioButton rbPassport;

    public RadioLoginBinding(Object component, View root, MaterialButton btnNext, BririvikTextInputEditText etEmail, AppCompatRadioButton rbOption1, AppCompatRadioButton rbOption2, AppCompatRadioButton rbOption3, AppCompatRadioButton rbOption4, RadioGroup rgOptions, BririvikTextInputLayout tilEmail, ToolbarLightBinding includedToolbar) {
        // The 1 reserves one observed local field for the concrete subclass.
        super(component, root, 1);

        this.btnNext = btnNext;

        // The etEmail argument is stored both as etIcNumber here and as etEmail below; the two
        // names refer to one view.
        this.etIcNumber = etEmail;

        this.rbOption1 = rbOption1;

        this.rbOption2 = rbOption2;

        this.rbOption3 = rbOption3;

        this.rbOption4 = rbOption4;

        this.rgIdType = rgOptions;

        this.tilEmail = tilEmail;

        this.includedToolbar = includedToolbar;
        // Keeps the root that was passed in; ViewDataBinding also exposes it through getRoot().
        this.root = root;
        this.etEmail = etEmail;
        this.rgOptions = rgOptions;
        // tilIcNumber and tilEmail are the same input layout, and rbPassport is the same button as
        // rbOption3.
        this.tilIcNumber = tilEmail;
        this.rbPassport = rbOption3;

    }

    public abstract void setLocalization(Localization Localization);

    public static RadioLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_login_with_ic, root, attachToRoot);
    }

    public static RadioLoginBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_login_with_ic, null, false);
    }

    public static RadioLoginBinding bind(View view) {
        // Binds a view already inflated from fragment_login_with_ic, as the fragments' view-binding delegates do.
        return (RadioLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_login_with_ic);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}
