/*
 * Concrete data binding for the profile form. It maps the inflated view tree into a 44-slot array,
 * passes the slots to RegistrationFormBinding's constructor and keeps three section titles of its
 * own. Setting a Localization, calling invalidateAll, or a change reported on the included toolbar
 * each sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * those bits, writes the localized button texts, section titles and input hints when the
 * localization or full-invalidate bit is set, and always runs the toolbar's own pending bindings.
 * Extra public fields give the parent's inputs second names.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

import my.com.bririvik.app.R;

public final class ProfileFormBinding extends RegistrationFormBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1 means the toolbar field changed, 0x2 means a localization was set and
     * 0x4 means a full invalidate. Outside the constructor it is read and written under
     * synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * Section titles that exist only in this class: slot 1 shows the personal-details label, slot
     * 14 the mailing-address label and slot 21 the marketing label.
     */
    public final TextView mboundView1;
    public final TextView mboundView14;
    public final TextView mboundView21;
    // The edit-profile observers read the form's views under these names.
    public final AutoCompleteTextView designationInput = etDesignation;
    public final AutoCompleteTextView countryInput = etCountry;
    public final AutoCompleteTextView titleInput = etTitle;
    public final AutoCompleteTextView nationalityInput = etNationality;
    public final AutoCompleteTextView raceInput = etRace;
    public final AutoCompleteTextView professionInput = etProfession;
    public final AutoCompleteTextView stateInput = etState;
    public final TextView firstNameInput = etFirstName;
    public final TextView lastNameInput = etLastName;
    public final TextView identityNumberInput = etIcNumber;
    public final TextView mobileText = etMobileNumber;
    public final TextView emailInput = etEmail;
    public final TextView dateOfBirthInput = etDob;
    public final TextView cardNumberText = etCardNumber;
    public final TextView addressLine1Input = etAddress1;
    public final TextView addressLine2Input = etAddress2;
    public final TextView postCodeInput = etPostalCode;
    public final TextView cityInput = etCity;
    public final MaterialCheckBox emailOptInSwitch = cbActive;
    public final MaterialCheckBox smsOptInSwitch = cbUrgent;
    /**
     * These duplicate raceInput, titleInput, stateInput, nationalityInput and professionInput;
     * both names refer to the same view.
     */
    public final AutoCompleteTextView raceDropdown = etRace;
    public final AutoCompleteTextView titleDropdown = etTitle;
    public final AutoCompleteTextView stateDropdown = etState;
    public final AutoCompleteTextView nationalityDropdown = etNationality;
    public final AutoCompleteTextView professionDropdown = etProfession;
    /**
     * Same object as toolbarBinding, the included binding from slot 25.
     */
    public final ToolbarBinding toolbar = toolbarBinding;
    
    static {
        // 44 is the slot count that mapBindings fills; slot 0, the root, includes layout_toolbar,
        // whose binding lands in slot 25.
        sIncludes = new IncludedLayouts(44);
        ProfileFormBinding.sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 25 }, new int[] { R.layout.layout_toolbar });
        // Views that have an id but no bound expression each get a fixed slot from 26 to 43, so
        // the constructor can cast array entries by index.
        sViewsWithIds = new SparseIntArray();
        ProfileFormBinding.sViewsWithIds.put(R.id.et_title, 26);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_first_name, 27);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_last_name, 28);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_ic_number, 29);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_mobile_number, 30);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_email, 31);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_nationality, 32);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_race, 33);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_dob, 34);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_designation, 35);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_profession, 36);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_card_number, 37);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_address_1, 38);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_address_2, 39);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_postal_code, 40);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_country, 41);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_city, 42);
        ProfileFormBinding.sViewsWithIds.put(R.id.et_state, 43);
    }
    
    public ProfileFormBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings walks the view tree once and returns an Object[44] indexed by slot, which
        // the private constructor unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 44, ProfileFormBinding.sIncludes, ProfileFormBinding.sViewsWithIds));
    }
    
    private ProfileFormBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The array is unpacked positionally into the parent's constructor: for example, slot 24
        // is passed as the MaterialButton and slot 0 as the CoordinatorLayout root. Any change to
        // slot numbers in the static tables must be mirrored in these indices, or a cast fails or
        // the wrong view is passed.
        super(dataBindingComponent, view, (MaterialButton)array[24], (MaterialCheckBox)array[23], (MaterialCheckBox)array[22], (BririvikTextInputEditText)array[38], (BririvikTextInputEditText)array[39], (BririvikTextInputEditText)array[37], (BririvikTextInputEditText)array[42], (AutoCompleteTextView)array[41], (AutoCompleteTextView)array[35], (BririvikTextInputEditText)array[34], (BririvikTextInputEditText)array[31], (BririvikTextInputEditText)array[27], (BririvikTextInputEditText)array[29], (BririvikTextInputEditText)array[28], (BririvikTextInputEditText)array[30], (AutoCompleteTextView)array[32], (BririvikTextInputEditText)array[40], (AutoCompleteTextView)array[36], (AutoCompleteTextView)array[33], (AutoCompleteTextView)array[43], (AutoCompleteTextView)array[26], (CoordinatorLayout)array[0], (BririvikTextInputLayout)array[15], (BririvikTextInputLayout)array[16], (BririvikTextInputLayout)array[13], (BririvikTextInputLayout)array[19], (BririvikTextInputLayout)array[18], (BririvikTextInputLayout)array[11], (BririvikTextInputLayout)array[10], (BririvikTextInputLayout)array[7], (BririvikTextInputLayout)array[3], (BririvikTextInputLayout)array[5], (BririvikTextInputLayout)array[4], (BririvikTextInputLayout)array[6], (BririvikTextInputLayout)array[8], (BririvikTextInputLayout)array[17], (BririvikTextInputLayout)array[12], (BririvikTextInputLayout)array[9], (BririvikTextInputLayout)array[20], (BririvikTextInputLayout)array[2], (ToolbarBinding)array[25]);
        // Marks everything dirty; invalidateAll below then replaces this with the full-invalidate
        // bit 0x4.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings matched on for each bound view.
        this.submitButton.setTag((Object)null);
        this.termsCheckBox.setTag((Object)null);
        this.marketingCheckBox.setTag((Object)null);
        this.mboundView1 = (TextView)array[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView14 = (TextView)array[14];
        this.mboundView14.setTag((Object)null);
        this.mboundView21 = (TextView)array[21];
        this.mboundView21.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.firstNameLayout.setTag((Object)null);
        this.lastNameLayout.setTag((Object)null);
        this.emailLayout.setTag((Object)null);
        this.phoneLayout.setTag((Object)null);
        this.countryLayout.setTag((Object)null);
        this.stateLayout.setTag((Object)null);
        this.addressLayout.setTag((Object)null);
        this.cityLayout.setTag((Object)null);
        this.postalCodeLayout.setTag((Object)null);
        this.companyLayout.setTag((Object)null);
        this.jobTitleLayout.setTag((Object)null);
        this.referenceLayout.setTag((Object)null);
        this.industryLayout.setTag((Object)null);
        this.notesLayout.setTag((Object)null);
        this.languageLayout.setTag((Object)null);
        this.genderLayout.setTag((Object)null);
        this.salutationLayout.setTag((Object)null);
        this.timezoneLayout.setTag((Object)null);
        // Registers the included toolbar binding as a child, so it shares this binding's lifecycle
        // owner.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root, so DataBindingUtil can find it from the view.
        setRootTag(view);
        // Sets the dirty bits and schedules the first executeBindings. If setLocalization is never
        // called, that pass runs with a null localization and clears the texts.
        this.invalidateAll();
    }
    
    @Override
    protected final void executeBindings() {
        long mDirtyFlags;
        // The bits are copied and cleared under the lock, so a setLocalization arriving during
        // this pass sets them again and schedules another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so every label in this pass comes from the same object.
        final Localization mLocalization = this.mLocalization;
        // Only bits 0x2 and 0x4 matter for the texts; a toolbar-only change (0x1) gives n == 0 and
        // skips them. Example: after setLocalization the flags are 0x2, so n is 2 and all labels
        // are refreshed.
        final long n = mDirtyFlags & 0x6L;
        String lblIDNumber;
        String lblFamilyName;
        String lblPostalCode;
        String lblProfessional;
        String lblPMilesCardNo;
        String lblDesignation;
        String lblMobileNumber;
        String lblEmailAddress;
        String lblTitle;
        String lblFirstName;
        String lblNationality;
        String lblAddressLine1;
        String lblAddressLine2;
        String lblRace;
        String btnSMS;
        String lblDateOfBirth;
        String lblPersonalDetails;
        String btnEmail;
        String lblMailingAddress;
        String lblCountry;
        String lblMarketing;
        String lblCity;
        String lblState;
        String btnSave;
        // On a dirty pass with no Localization, the else branch nulls every string, so the views
        // below are cleared rather than left with old text.
        if (n != 0L && mLocalization != null) {
            lblIDNumber = mLocalization.getLblIDNumber();
            lblFamilyName = mLocalization.getLblFamilyName();
            lblPostalCode = mLocalization.getLblPostalCode();
            lblProfessional = mLocalization.getLblProfessional();
            lblPMilesCardNo = mLocalization.getLblPMilesCardNo();
            lblDesignation = mLocalization.getLblDesignation();
            lblMobileNumber = mLocalization.getLblMobileNumber();
            lblEmailAddress = mLocalization.getLblEmailAddress();
            lblTitle = mLocalization.getLblTitle();
            lblFirstName = mLocalization.getLblFirstName();
            lblNationality = mLocalization.getLblNationality();
            lblAddressLine1 = mLocalization.getLblAddressLine1();
            lblAddressLine2 = mLocalization.getLblAddressLine2();
            lblRace = mLocalization.getLblRace();
            btnSMS = mLocalization.getBtnSMS();
            lblDateOfBirth = mLocalization.getLblDateOfBirth();
            lblPersonalDetails = mLocalization.getLblPersonalDetails();
            btnEmail = mLocalization.getBtnEmail();
            lblMailingAddress = mLocalization.getLblMailingAddress();
            lblCountry = mLocalization.getLblCountry();
            lblMarketing = mLocalization.getLblMarketing();
            lblCity = mLocalization.getLblCity();
            lblState = mLocalization.getLblState();
            btnSave = mLocalization.getBtnSave();
        }
        else {
            btnSave = null;
            lblIDNumber = null;
            lblFamilyName = null;
            lblPostalCode = null;
            lblProfessional = null;
            lblPMilesCardNo = null;
            lblDesignation = null;
            lblMobileNumber = null;
            lblEmailAddress = null;
            lblTitle = null;
            lblFirstName = null;
            lblNationality = null;
            lblAddressLine1 = null;
            lblAddressLine2 = null;
            lblRace = null;
            btnSMS = null;
            lblDateOfBirth = null;
            lblPersonalDetails = null;
            btnEmail = null;
            lblMailingAddress = null;
            lblCountry = null;
            lblMarketing = null;
            lblCity = null;
            lblState = null;
        }
        if (n != 0L) {
            // The button and both checkboxes take btnSave, btnEmail and btnSMS; the three section
            // titles take their labels.
            TextViewBindingAdapter.setText(this.submitButton, btnSave);
            TextViewBindingAdapter.setText(this.termsCheckBox, btnEmail);
            TextViewBindingAdapter.setText(this.marketingCheckBox, btnSMS);
            TextViewBindingAdapter.setText(this.mboundView1, lblPersonalDetails);
            TextViewBindingAdapter.setText(this.mboundView14, lblMailingAddress);
            TextViewBindingAdapter.setText(this.mboundView21, lblMarketing);
            // Hints follow this list, not the field names: for example, firstNameLayout shows
            // lblAddressLine1 and timezoneLayout shows lblTitle, so check here which layout
            // carries a label before changing one.
            this.firstNameLayout.setHint(lblAddressLine1);
            this.lastNameLayout.setHint(lblAddressLine2);
            this.emailLayout.setHint(lblPMilesCardNo);
            this.phoneLayout.setHint(lblCity);
            this.countryLayout.setHint(lblCountry);
            this.stateLayout.setHint(lblDesignation);
            this.addressLayout.setHint(lblDateOfBirth);
            this.cityLayout.setHint(lblEmailAddress);
            this.postalCodeLayout.setHint(lblFirstName);
            this.companyLayout.setHint(lblIDNumber);
            this.jobTitleLayout.setHint(lblFamilyName);
            this.referenceLayout.setHint(lblMobileNumber);
            this.industryLayout.setHint(lblNationality);
            this.notesLayout.setHint(lblPostalCode);
            this.languageLayout.setHint(lblProfessional);
            this.genderLayout.setHint(lblRace);
            this.salutationLayout.setHint(lblState);
            this.timezoneLayout.setHint(lblTitle);
        }
        // Runs outside the dirty check, so the toolbar's own pending bindings are applied on every
        // pass of this binding.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.toolbarBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit of its own or any pending toolbar work counts; the lock matches the
            // other writers of mDirtyFlags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving just the full-invalidate bit 0x4, which
            // executeBindings treats like a localization change.
            this.mDirtyFlags = 4L;
        }
        // The toolbar is invalidated too, since executeBindings only forwards to its pending
        // bindings.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        boolean changed = false;
        // Local field 0 is the included toolbar binding.
        if (n != 0) {
            return false;
        }
        final ToolbarBinding toolbar = (ToolbarBinding)o;
        // Only field id 0 on that field sets bit 0x1 and returns true, which asks the base class
        // to rebind; any other id returns false and changes nothing. The 0x1 bit alone does not
        // refresh this form's texts.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void setLocalization(final Localization localization) {
        this.mLocalization = localization;
        synchronized (this) {
            // Bit 0x2 is ORed in, so earlier pending bits survive.
            this.mDirtyFlags |= 0x2L;
        }
        // Listeners for property id 5 are told before the rebind is requested; requestRebind
        // schedules executeBindings rather than running it now.
        this.notifyPropertyChanged(5);
        this.requestRebind();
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
