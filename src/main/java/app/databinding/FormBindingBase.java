/*
 * Declares the typed view fields for the registration form layout and the shared localization
 * field that concrete bindings fill in setLocalization. A subclass passes every view into the
 * constructor in the positional order below, and the constructor stores each under its field name.
 * The static inflate and bind helpers go through DataBindingUtil, which builds the concrete
 * binding for fragment_register and returns it as this type. getLocalization only reads back
 * whatever mLocalization currently holds.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

public abstract class FormBindingBase extends ViewDataBinding {

    /**
     * Null until a concrete setLocalization stores a value; getLocalization returns it as is.
     */
    public Localization mLocalization;
    public final MaterialButton btnSubmit;
    public final MaterialCheckBox cbAgreeTnc;
    public final MaterialCheckBox cbSecond;
    public final MaterialCheckBox cbThird;
    public final BririvikTextInputEditText etCardNumber;
    public final BririvikTextInputEditText etConfirmPassword;
    public final BririvikTextInputEditText etDob;
    public final BririvikTextInputEditText etEmail;
    public final BririvikTextInputEditText etFirstName;
    public final BririvikTextInputEditText etIcNumber;
    public final BririvikTextInputEditText etLastName;
    public final BririvikTextInputEditText etMobileNumber;
    public final BririvikTextInputEditText etPassword;
    public final BririvikTextInputEditText etReferralCode;
    public final FrameLayout flMobileNumber;
    public final LinearLayout llIcType;
    public final AppCompatRadioButton rbFirst;
    public final AppCompatRadioButton rbSecond;
    public final AppCompatRadioButton rbThird;
    public final AppCompatRadioButton rbFourth;
    public final RadioGroup rgIdType;
    public final NestedScrollView scrollView;
    public final Spinner spinnerCountryCodes;
    public final BririvikTextInputLayout layoutFirst;
    public final BririvikTextInputLayout layoutSecond;
    public final BririvikTextInputLayout layoutThird;
    public final BririvikTextInputLayout layoutFourth;
    public final BririvikTextInputLayout layoutFifth;
    public final BririvikTextInputLayout layoutSixth;
    public final BririvikTextInputLayout layoutSeventh;
    public final BririvikTextInputLayout layoutEighth;
    public final BririvikTextInputLayout layoutNinth;
    public final ToolbarLightBinding toolbarInclude;
    public final TextView tvMandatoryFieldsLabel;
    public final TextView tvMobileError;
    public final TextView tvTnc;

    /**
     * The parameter names are positional, not the field names: the first checkbox becomes
     * cbAgreeTnc and the ten edit texts map in order to etCardNumber, etConfirmPassword, etDob,
     * etEmail, etFirstName, etIcNumber, etLastName, etMobileNumber, etPassword and etReferralCode,
     * so a subclass has to pass them in exactly this order.
     */
    public FormBindingBase(Object _bindingComponent, View _root
        , MaterialButton btnSubmit
        , MaterialCheckBox cbFirst
        , MaterialCheckBox cbSecond
        , MaterialCheckBox cbThird
        , BririvikTextInputEditText etFirst
        , BririvikTextInputEditText etSecond
        , BririvikTextInputEditText etThird
        , BririvikTextInputEditText etFourth
        , BririvikTextInputEditText etFifth
        , BririvikTextInputEditText etSixth
        , BririvikTextInputEditText etSeventh
        , BririvikTextInputEditText etEighth
        , BririvikTextInputEditText etNinth
        , BririvikTextInputEditText etTenth
        , FrameLayout frameContainer
        , LinearLayout linearContainer
        , AppCompatRadioButton rbFirst
        , AppCompatRadioButton rbSecond
        , AppCompatRadioButton rbThird
        , AppCompatRadioButton rbFourth
        , RadioGroup radioGroup
        , NestedScrollView scrollContainer
        , Spinner spinner
        , BririvikTextInputLayout layoutFirst
        , BririvikTextInputLayout layoutSecond
        , BririvikTextInputLayout layoutThird
        , BririvikTextInputLayout layoutFourth
        , BririvikTextInputLayout layoutFifth
        , BririvikTextInputLayout layoutSixth
        , BririvikTextInputLayout layoutSeventh
        , BririvikTextInputLayout layoutEighth
        , BririvikTextInputLayout layoutNinth
        , ToolbarLightBinding toolbarInclude
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
        ) {
        // The 1 is the count of local observable fields this binding watches through
        // onFieldChange.
        super(_bindingComponent, _root, 1);
        this.btnSubmit = btnSubmit;
        this.cbAgreeTnc = cbFirst;
        this.cbSecond = cbSecond;
        this.cbThird = cbThird;
        this.etCardNumber = etFirst;
        this.etConfirmPassword = etSecond;
        this.etDob = etThird;
        this.etEmail = etFourth;
        this.etFirstName = etFifth;
        this.etIcNumber = etSixth;
        this.etLastName = etSeventh;
        this.etMobileNumber = etEighth;
        this.etPassword = etNinth;
        this.etReferralCode = etTenth;
        // The two containers are renamed as well: frameContainer becomes flMobileNumber and
        // linearContainer becomes llIcType.
        this.flMobileNumber = frameContainer;
        this.llIcType = linearContainer;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rbThird = rbThird;
        this.rbFourth = rbFourth;
        this.rgIdType = radioGroup;
        this.scrollView = scrollContainer;
        this.spinnerCountryCodes = spinner;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.toolbarInclude = toolbarInclude;
        // The last three text views map by order: tvFirst to tvMandatoryFieldsLabel, tvSecond to
        // tvMobileError and tvThird to tvTnc.
        this.tvMandatoryFieldsLabel = tvFirst;
        this.tvMobileError = tvSecond;
        this.tvTnc = tvThird;
    }
    /**
     * getLocalization reads mLocalization, so an implementation has to store the value there for
     * the getter to see it.
     */
    public abstract void setLocalization(Localization localization);
        public static final int FLAG_NONE = 0;

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static FormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_register, root, attachToRoot);
    }

    /**
     * No parent is given, so the inflated root gets no container layout parameters until it is
     * added somewhere.
     */
    public static FormBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_register, null, false);
    }

    /**
     * The result is cast to this type, so the view has to come from fragment_register.
     */
    public static FormBindingBase bind(View view) {
        // Binds a view already inflated from fragment_register, as the fragments' view-binding delegates do.
        return (FormBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_register);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}
