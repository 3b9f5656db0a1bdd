/*
 * Binding for the registration form that forwards thirty-eight views to the form base in that
 * base's parameter order, then exposes many of them again under the register screen's names.
 * Several names are aliases of one view: btnCreateAccount and btnRegister, cbFirst and checkBox,
 * etSixth and etIdentityNumber, spinner and spinnerCountryCode, tilDob and tilDateOfBirth, and
 * tilIcNumber and tilIdentityNumber. Callers may read either name of a pair, so a change to the
 * parameter that feeds one alias must be made to its partner as well. Views not listed here, such
 * as the radio buttons and most edit texts, are reached only through the base.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;

/**
 * Binding of fragment_register as the register screen and its listeners read it: the form's views
 * under the names those callers use, besides the names the form base gives them.
 */
public abstract class FragmentRegisterBinding extends FormBindingBase {
    public final MaterialButton btnCreateAccount;
    /**
     * Same view as btnCreateAccount, because both are taken from btnSubmit.
     */
    public final MaterialButton btnRegister;
    // The T&C box, which enables the create-account button.
    public final MaterialCheckBox cbFirst;
    /**
     * Alias of cbFirst, and the same view, so a check made through one name shows through the
     * other.
     */
    public final MaterialCheckBox checkBox;
    // The two marketing boxes: email (sent as the email subscription) and SMS.
    public final MaterialCheckBox cbPromotion;
    /**
     * Taken from cbThird.
     */
    public final MaterialCheckBox cbAgreement;
    public final BririvikTextInputEditText etFourth;
    public final BririvikTextInputEditText etSixth;
    /**
     * Same view as etSixth, so text read or set through either name is shared.
     */
    public final BririvikTextInputEditText etIdentityNumber;
    /**
     * Taken from etThird.
     */
    public final BririvikTextInputEditText etDateOfBirth;
    /**
     * The frame container passed to the base, read here as the mobile-number block.
     */
    public final FrameLayout layoutMobileNumber;
    public final RadioGroup radioGroup;
    /**
     * The layout's root view, the same object the binding receives as its root.
     */
    public final View rootLayout;
    public final Spinner spinner;
    /**
     * Same view as spinner.
     */
    public final Spinner spinnerCountryCode;
    /**
     * tilCardNumber through tilPassword come from layoutFirst to layoutEighth in order, and
     * layoutThird and layoutSixth each appear under two names; layoutNinth is not kept here.
     */
    public final BririvikTextInputLayout tilCardNumber;
    public final BririvikTextInputLayout tilConfirmPassword;
    public final BririvikTextInputLayout tilDob;
    public final BririvikTextInputLayout tilDateOfBirth;
    public final BririvikTextInputLayout tilEmail;
    public final BririvikTextInputLayout tilFirstName;
    public final BririvikTextInputLayout tilIcNumber;
    public final BririvikTextInputLayout tilIdentityNumber;
    public final BririvikTextInputLayout tilLastName;
    public final BririvikTextInputLayout tilPassword;
    public final ToolbarLightBinding includedToolbar;
    public final TextView tvMandatoryFields;

    // Takes the views in the form base's order.
    public FragmentRegisterBinding(Object _bindingComponent, View _root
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
        // Forwards every parameter by position in the base's declared order. Two same-typed views
        // swapped here would still compile and would bind the wrong widget.
        super(_bindingComponent, _root, btnSubmit, cbFirst, cbSecond, cbThird, etFirst, etSecond, etThird, etFourth, etFifth, etSixth, etSeventh, etEighth, etNinth, etTenth, frameContainer, linearContainer, rbFirst, rbSecond, rbThird, rbFourth, radioGroup, scrollContainer, spinner, layoutFirst, layoutSecond, layoutThird, layoutFourth, layoutFifth, layoutSixth, layoutSeventh, layoutEighth, layoutNinth, toolbarInclude, tvFirst, tvSecond, tvThird);
        this.btnCreateAccount = btnSubmit;
        this.btnRegister = btnSubmit;
        this.cbFirst = cbFirst;
        this.checkBox = cbFirst;
        this.cbPromotion = cbSecond;
        this.cbAgreement = cbThird;
        this.etFourth = etFourth;
        this.etSixth = etSixth;
        this.etIdentityNumber = etSixth;
        this.etDateOfBirth = etThird;
        this.layoutMobileNumber = frameContainer;
        this.radioGroup = radioGroup;
        this.rootLayout = _root;
        this.spinner = spinner;
        this.spinnerCountryCode = spinner;
        this.tilCardNumber = layoutFirst;
        this.tilConfirmPassword = layoutSecond;
        this.tilDob = layoutThird;
        this.tilDateOfBirth = layoutThird;
        this.tilEmail = layoutFourth;
        this.tilFirstName = layoutFifth;
        this.tilIcNumber = layoutSixth;
        this.tilIdentityNumber = layoutSixth;
        this.tilLastName = layoutSeventh;
        this.tilPassword = layoutEighth;
        this.includedToolbar = toolbarInclude;
        // The first text view, read by the screen as the mandatory-fields note.
        this.tvMandatoryFields = tvFirst;
    }
}
