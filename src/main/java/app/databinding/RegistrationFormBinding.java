/*
 * Declares every view handle of the fragment_edit_profile layout: a submit button, two checkboxes,
 * eighteen text inputs and dropdowns, a coordinator root, eighteen input layouts and a toolbar
 * binding. It also carries a localization slot and static inflate and bind helpers. The
 * constructor stores its arguments by position, so the parameter names do not predict which field
 * receives a view. A second set of til and cb fields repeats ten layouts and both checkboxes, and
 * that positional pairing must be kept if arguments are added or reordered.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

public abstract class RegistrationFormBinding extends ViewDataBinding {

    public Localization mLocalization;

    public RegistrationFormBinding(Object bindingComponent, View root
        , MaterialButton submitButton, MaterialCheckBox termsCheckBox, MaterialCheckBox marketingCheckBox, BririvikTextInputEditText firstNameField, BririvikTextInputEditText lastNameField, BririvikTextInputEditText emailField, BririvikTextInputEditText phoneField, AutoCompleteTextView countryDropdown, AutoCompleteTextView stateDropdown, BririvikTextInputEditText addressField, BririvikTextInputEditText cityField, BririvikTextInputEditText postalCodeField, BririvikTextInputEditText companyField, BririvikTextInputEditText jobTitleField, BririvikTextInputEditText referenceField, AutoCompleteTextView industryDropdown, BririvikTextInputEditText notesField, AutoCompleteTextView languageDropdown, AutoCompleteTextView genderDropdown, AutoCompleteTextView salutationDropdown, AutoCompleteTextView timezoneDropdown, CoordinatorLayout rootLayout, BririvikTextInputLayout firstNameLayout, BririvikTextInputLayout lastNameLayout, BririvikTextInputLayout emailLayout, BririvikTextInputLayout phoneLayout, BririvikTextInputLayout countryLayout, BririvikTextInputLayout stateLayout, BririvikTextInputLayout addressLayout, BririvikTextInputLayout cityLayout, BririvikTextInputLayout postalCodeLayout, BririvikTextInputLayout companyLayout, BririvikTextInputLayout jobTitleLayout, BririvikTextInputLayout referenceLayout, BririvikTextInputLayout industryLayout, BririvikTextInputLayout notesLayout, BririvikTextInputLayout languageLayout, BririvikTextInputLayout genderLayout, BririvikTextInputLayout salutationLayout, BririvikTextInputLayout timezoneLayout, ToolbarBinding toolbarBinding) {
        // Reserves one observable local field for the concrete class.
        super(bindingComponent, root, 1);
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.marketingCheckBox = marketingCheckBox;
        // Inputs go to the et fields by position, not by parameter name: firstNameField becomes
        // etAddress1, emailField, the third argument, becomes etCardNumber, and postalCodeField,
        // the ninth, becomes etFirstName.
        this.etAddress1 = firstNameField;
        this.etAddress2 = lastNameField;
        this.etCardNumber = emailField;
        this.etCity = phoneField;
        // These seven fields (etCountry, etDesignation, etNationality, etProfession, etRace,
        // etState and etTitle) receive the AutoCompleteTextView arguments, so they are dropdowns,
        // not edit texts.
        this.etCountry = countryDropdown;
        this.etDesignation = stateDropdown;
        this.etDob = addressField;
        this.etEmail = cityField;
        this.etFirstName = postalCodeField;
        this.etIcNumber = companyField;
        this.etLastName = jobTitleField;
        this.etMobileNumber = referenceField;
        this.etNationality = industryDropdown;
        this.etPostalCode = notesField;
        this.etProfession = languageDropdown;
        this.etRace = genderDropdown;
        this.etState = salutationDropdown;
        this.etTitle = timezoneDropdown;
        this.rootLayout = rootLayout;
        // The input layouts keep their parameter names, so postalCodeLayout is the ninth layout
        // argument while the ninth input is stored as etFirstName.
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.countryLayout = countryLayout;
        this.stateLayout = stateLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.companyLayout = companyLayout;
        this.jobTitleLayout = jobTitleLayout;
        this.referenceLayout = referenceLayout;
        this.industryLayout = industryLayout;
        this.notesLayout = notesLayout;
        this.languageLayout = languageLayout;
        this.genderLayout = genderLayout;
        this.salutationLayout = salutationLayout;
        this.timezoneLayout = timezoneLayout;
        this.toolbarBinding = toolbarBinding;
        // Each til alias is the layout at the same argument position as the et field of the same
        // name. For example, tilTitle is the eighteenth layout, as etTitle is the eighteenth
        // input, and tilFirstName is postalCodeLayout, ninth like etFirstName. Positions 2, 3, 7,
        // 8, 10, 12, 13 and 16 get no alias and are reachable only as lastNameLayout, emailLayout,
        // addressLayout, cityLayout, companyLayout, referenceLayout, industryLayout and
        // genderLayout.
        this.tilTitle = timezoneLayout;
        this.tilFirstName = postalCodeLayout;
        this.tilLastName = jobTitleLayout;
        this.tilDesignation = stateLayout;
        this.tilProfession = languageLayout;
        this.tilAddress = firstNameLayout;
        this.tilPostalCode = notesLayout;
        this.tilCountry = countryLayout;
        this.tilCity = phoneLayout;
        this.tilState = salutationLayout;
        // The checkbox aliases share instances: cbActive is termsCheckBox and cbUrgent is
        // marketingCheckBox.
        this.cbActive = termsCheckBox;
        this.cbUrgent = marketingCheckBox;
    }

    public abstract void setLocalization(Localization localization);

    public final MaterialButton submitButton;
    public final MaterialCheckBox termsCheckBox;
    public final MaterialCheckBox marketingCheckBox;
    public final BririvikTextInputEditText etAddress1;
    public final BririvikTextInputEditText etAddress2;
    public final BririvikTextInputEditText etCardNumber;
    public final BririvikTextInputEditText etCity;
    public final AutoCompleteTextView etCountry;
    public final AutoCompleteTextView etDesignation;
    public final BririvikTextInputEditText etDob;
    public final BririvikTextInputEditText etEmail;
    public final BririvikTextInputEditText etFirstName;
    public final BririvikTextInputEditText etIcNumber;
    public final BririvikTextInputEditText etLastName;
    public final BririvikTextInputEditText etMobileNumber;
    public final AutoCompleteTextView etNationality;
    public final BririvikTextInputEditText etPostalCode;
    public final AutoCompleteTextView etProfession;
    public final AutoCompleteTextView etRace;
    public final AutoCompleteTextView etState;
    public final AutoCompleteTextView etTitle;
    public final CoordinatorLayout rootLayout;
    public final BririvikTextInputLayout firstNameLayout;
    public final BririvikTextInputLayout lastNameLayout;
    public final BririvikTextInputLayout emailLayout;
    public final BririvikTextInputLayout phoneLayout;
    public final BririvikTextInputLayout countryLayout;
    public final BririvikTextInputLayout stateLayout;
    public final BririvikTextInputLayout addressLayout;
    public final BririvikTextInputLayout cityLayout;
    public final BririvikTextInputLayout postalCodeLayout;
    public final BririvikTextInputLayout companyLayout;
    public final BririvikTextInputLayout jobTitleLayout;
    public final BririvikTextInputLayout referenceLayout;
    public final BririvikTextInputLayout industryLayout;
    public final BririvikTextInputLayout notesLayout;
    public final BririvikTextInputLayout languageLayout;
    public final BririvikTextInputLayout genderLayout;
    public final BririvikTextInputLayout salutationLayout;
    public final BririvikTextInputLayout timezoneLayout;
    public final ToolbarBinding toolbarBinding;
    // The edit-profile form reads its input layouts and checkboxes under the names of the fields
    // they wrap (the constructor takes them in that alphabetical order).
    public final BririvikTextInputLayout tilTitle;
    public final BririvikTextInputLayout tilFirstName;
    public final BririvikTextInputLayout tilLastName;
    public final BririvikTextInputLayout tilDesignation;
    public final BririvikTextInputLayout tilProfession;
    public final BririvikTextInputLayout tilAddress;
    public final BririvikTextInputLayout tilPostalCode;
    public final BririvikTextInputLayout tilCountry;
    public final BririvikTextInputLayout tilCity;
    public final BririvikTextInputLayout tilState;
    public final MaterialCheckBox cbActive;
    public final MaterialCheckBox cbUrgent;

    /**
     * Both inflate helpers return the concrete binding that DataBindingUtil selects for
     * fragment_edit_profile, typed as this class; the one-argument form has no parent and does not
     * attach.
     */
    public static RegistrationFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_edit_profile, root, attachToRoot);
    }

    public static RegistrationFormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_edit_profile, null, false);
    }

    public static RegistrationFormBinding bind(View view) {
        // Binds a view already inflated from fragment_edit_profile, as the fragments' view-binding delegates do.
        return (RegistrationFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_edit_profile);
    }

    /**
     * Null until something assigns mLocalization.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
