/*
 * Abstract binding for the pre-sign-up form: a next button, three text inputs with their layouts,
 * a row container, four radio buttons in a group, an included light toolbar and the bindable
 * Localization. Several views are stored under two field names, so code using either name reaches
 * the same object. Concrete subclasses supply setLocalization, and getLocalization returns
 * whatever is in mLocalization. inflate and bind load or attach fragment_pre_sign_up through
 * DataBindingUtil and cast the result to this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

public abstract class FormBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final MaterialButton btnNext;
    @NonNull
    public final BririvikTextInputEditText etCardNumber;
    @NonNull
    public final BririvikTextInputEditText etExistingId;
    @NonNull
    public final BririvikTextInputEditText etIcNumber;
    @NonNull
    public final LinearLayout llIcNumber;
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
    public final BririvikTextInputLayout tilField1;
    @NonNull
    public final BririvikTextInputLayout tilField2;
    @NonNull
    public final BririvikTextInputLayout tilField3;
    /**
     * Set by the subclass's setLocalization and read back by getLocalization; it is null until
     * that is called.
     */
    @Bindable
    public Localization mLocalization;
    @NonNull
    public final ToolbarLightBinding includedToolbar;
    // The names the pre-sign-up screen and its listeners read.
    public final BririvikTextInputEditText etField2;
    public final BririvikTextInputLayout tilExistingId;
    public final BririvikTextInputLayout tilIcNumber;
    public final BririvikTextInputEditText cardNumberInput;
    public final RadioGroup rgOptions;

    public FormBinding(Object component, View root, MaterialButton btnNext, BririvikTextInputEditText etField1, BririvikTextInputEditText etField2, BririvikTextInputEditText etField3, LinearLayout llContainer, AppCompatRadioButton rbOption1, AppCompatRadioButton rbOption2, AppCompatRadioButton rbOption3, AppCompatRadioButton rbOption4, RadioGroup rgOptions, BririvikTextInputLayout tilField1, BririvikTextInputLayout tilField2, BririvikTextInputLayout tilField3, ToolbarLightBinding includedToolbar) {
        // The 1 reserves one observed local field for the concrete subclass.
        super(component, root, 1);

        this.btnNext = btnNext;

        // The constructor parameters are numbered but the fields are not: etField1 is stored as
        // etCardNumber, etField2 as etExistingId and etField3 as etIcNumber.
        this.etCardNumber = etField1;

        this.etExistingId = etField2;

        this.etIcNumber = etField3;

        this.llIcNumber = llContainer;

        this.rbOption1 = rbOption1;

        this.rbOption2 = rbOption2;

        this.rbOption3 = rbOption3;

        this.rbOption4 = rbOption4;

        this.rgIdType = rgOptions;

        this.tilField1 = tilField1;

        this.tilField2 = tilField2;

        this.tilField3 = tilField3;

        this.includedToolbar = includedToolbar;
        // The second names alias the same objects: etField2 is also etExistingId, tilExistingId is
        // tilField2, tilIcNumber is tilField3, cardNumberInput is etCardNumber and rgOptions is
        // rgIdType.
        this.etField2 = etField2;
        this.tilExistingId = tilField2;
        this.tilIcNumber = tilField3;
        this.cardNumberInput = etField1;
        this.rgOptions = rgOptions;

    }

    /**
     * Declared here so callers that hold this abstract type can set the strings; the subclass
     * supplies the body.
     */
    public abstract void setLocalization(Localization Localization);

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_pre_sign_up, root, attachToRoot);
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_pre_sign_up, null, false);
    }

    public static FormBinding bind(View view) {
        // Binds a view already inflated from fragment_pre_sign_up, as the fragments' view-binding delegates do.
        return (FormBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_pre_sign_up);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}
