/*
 * Concrete binding for the registration form. The root CoordinatorLayout holds a scroll view of
 * text-input fields, an identification-type radio group, a country-code spinner, marketing and
 * terms check boxes and a submit button, plus an included light toolbar. The constructor maps 41
 * view slots, passes most of them to FragmentRegisterBinding, keeps four label views of its own
 * and links the toolbar as a contained binding. setLocalization marks the Localization dirty.
 * executeBindings then copies its strings into button, check-box and radio texts, label texts and
 * input-layout hints, and always runs the toolbar's bindings. A change reported by the toolbar
 * alone reruns only the toolbar.
 */
package app.databinding;

import my.com.bririvik.app.BR;
import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.android.widgets.BririvikTextInputLayout;
import com.bririvik.domain.models.localization.Localization;

public final class RegistrationBinding extends FragmentRegisterBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 41 slots: 0 is the root, 1 to 20 are the views this binding writes text or hints to, 21
        // is the included toolbar, and 22 to 40 are views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(41);
        // The light toolbar layout is included at binding index 21 of the root view
        includedLayouts.setIncludes(0,
                new String[]{"layout_toolbar_light"},
                new int[]{21},
                new int[]{my.com.bririvik.app.R.layout.layout_toolbar_light});
        // These ids cover slots 22 to 40, which are views with an id but no binding expression.
        // This class only hands them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(my.com.bririvik.app.R.id.scroll_view, 22);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_mandatory_fields_label, 23);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_email, 24);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_card_number, 25);
        sViewsWithIds.put(my.com.bririvik.app.R.id.ll_ic_type, 26);
        sViewsWithIds.put(my.com.bririvik.app.R.id.rg_id_type, 27);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_ic_number, 28);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_first_name, 29);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_last_name, 30);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_dob, 31);
        sViewsWithIds.put(my.com.bririvik.app.R.id.fl_mobile_number, 32);
        sViewsWithIds.put(my.com.bririvik.app.R.id.spinner_country_codes, 33);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_mobile_number, 34);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_mobile_error, 35);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_password, 36);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_confirm_password, 37);
        sViewsWithIds.put(my.com.bririvik.app.R.id.et_referral_code, 38);
        sViewsWithIds.put(my.com.bririvik.app.R.id.cb_agree_tnc, 39);
        sViewsWithIds.put(my.com.bririvik.app.R.id.tv_tnc, 40);
    }

    /**
     * Bit 0x1 marks a toolbar change, 0x2 a new Localization and 0x4 a full invalidation. The -1
     * set here is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * This and the next three labels are fields declared on this class, not passed to the base
     * constructor. Each one is filled from the Localization in executeBindings.
     */
    public final TextView tvMobileLabel;

    public final TextView tvPasswordRequirement;

    public final TextView tvMarketing;

    public final TextView tvIdentificationType;

    public RegistrationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, includedLayouts, sViewsWithIds));
    }

    private RegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by FragmentRegisterBinding's constructor and jumps across
        // slots. The submit button (20) and the terms check box (39) come first, and the toolbar
        // (21) and three id-only text views (23, 35, 40) come last. Moving any cast would put a
        // view into the wrong base field or throw ClassCastException.
        super(bindingComponent, root, (MaterialButton) bindings[20], (MaterialCheckBox) bindings[39],
                (MaterialCheckBox) bindings[19], (MaterialCheckBox) bindings[18],
                (BririvikTextInputEditText) bindings[25], (BririvikTextInputEditText) bindings[37],
                (BririvikTextInputEditText) bindings[31], (BririvikTextInputEditText) bindings[24],
                (BririvikTextInputEditText) bindings[29], (BririvikTextInputEditText) bindings[28],
                (BririvikTextInputEditText) bindings[30], (BririvikTextInputEditText) bindings[34],
                (BririvikTextInputEditText) bindings[36], (BririvikTextInputEditText) bindings[38],
                (FrameLayout) bindings[32], (LinearLayout) bindings[26], (AppCompatRadioButton) bindings[6],
                (AppCompatRadioButton) bindings[4], (AppCompatRadioButton) bindings[5],
                (AppCompatRadioButton) bindings[7], (RadioGroup) bindings[27], (NestedScrollView) bindings[22],
                (Spinner) bindings[33], (BririvikTextInputLayout) bindings[2], (BririvikTextInputLayout) bindings[15],
                (BririvikTextInputLayout) bindings[11], (BririvikTextInputLayout) bindings[1],
                (BririvikTextInputLayout) bindings[9], (BririvikTextInputLayout) bindings[8],
                (BririvikTextInputLayout) bindings[10], (BririvikTextInputLayout) bindings[13],
                (BririvikTextInputLayout) bindings[16], (ToolbarLightBinding) bindings[21], (TextView) bindings[23],
                (TextView) bindings[35], (TextView) bindings[40]);
        final CoordinatorLayout _rootView;
        _rootView = ((CoordinatorLayout) bindings[0]);
        _rootView.setTag(null);
        // Slots 12, 14, 17 and 3 are kept on this class. Each tag is cleared right after the view
        // is stored, because mapBindings no longer needs it.
        this.tvMobileLabel = ((TextView) bindings[12]);
        this.tvMobileLabel.setTag(null);
        this.tvPasswordRequirement = ((TextView) bindings[14]);
        this.tvPasswordRequirement.setTag(null);
        this.tvMarketing = ((TextView) bindings[17]);
        this.tvMarketing.setTag(null);
        this.tvIdentificationType = ((TextView) bindings[3]);
        this.tvIdentificationType.setTag(null);
        // Clears the tags on every inherited view that executeBindings writes to, covering the
        // remaining slots from 1 to 20.
        this.rbFirst.setTag(null);
        this.rbSecond.setTag(null);
        this.rbThird.setTag(null);
        this.rbFourth.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        this.layoutFifth.setTag(null);
        this.layoutSixth.setTag(null);
        this.layoutSeventh.setTag(null);
        this.layoutEighth.setTag(null);
        this.layoutNinth.setTag(null);
        this.btnSubmit.setTag(null);
        this.cbSecond.setTag(null);
        this.cbThird.setTag(null);
        // Linking the toolbar as a contained binding lets its invalidation and pending work travel
        // with this binding.
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any earlier bits, which is harmless because 0x4 falls inside
            // the 0x6 mask and triggers a full text pass.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so the same pass also rebinds it completely.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings always runs
        // it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included toolbar (local field 0) is observed
        if (localFieldId != 0) {
            return false;
        }
        ToolbarLightBinding changedToolbar = (ToolbarLightBinding) object;
        // A toolbar change sets only 0x1, which lies outside the 0x6 mask. The next pass therefore
        // skips every text assignment and reruns only the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setLocalization racing this pass then
        // sets 0x2 again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every string below comes from the same Localization.
        final Localization localization_ = mLocalization;
        java.lang.String lblMobileNumberLocalizationGetLblMobileNumber2 = null;
        java.lang.String lblMobileNumberLocalizationGetLblMobileNumber1 = null;
        java.lang.String lblMarketingLocalizationGetLblMarketing12 = null;
        java.lang.String lblArmyLocalizationGetLblArmy10 = null;
        java.lang.String lblConfirmPasswordLocalizationGetLblConfirmPassword7 = null;
        java.lang.String lblICLocalizationGetLblIC11 = null;
        java.lang.String lblIdentificationTypeLocalizationGetLblIdentificationType14 = null;
        java.lang.String lblReferralCodeLocalizationGetLblReferralCode9 = null;
        java.lang.String lblPoliceLocalizationGetLblPolice16 = null;
        java.lang.String lblLastNameLocalizationGetLblLastName4 = null;
        java.lang.String lblPasswordRequirementLocalizationGetLblPasswordRequirement13 = null;
        java.lang.String lblICNumberLocalizationGetLblICNumber6 = null;
        java.lang.String lblPassportLocalizationGetLblPassport15 = null;
        java.lang.String lblDateOfBirthLocalizationGetLblDateOfBirth8 = null;
        java.lang.String lblFirstNameLocalizationGetLblFirstName5 = null;
        java.lang.String lblEmailAddressLocalizationGetLblEmailAddress1 = null;
        java.lang.String lblPasswordLocalizationGetLblPassword3 = null;
        java.lang.String btnEmailLocalizationGetBtnEmail17 = null;
        java.lang.String lblCardNumberLocalzationGetLblCardNumber1 = null;
        java.lang.String btnCreateAccountLocalizationGetBtnCreateAccount20 = null;
        java.lang.String btnSMSLocalizationGetBtnSMS18 = null;
        // Example: after setLocalization the flags are 0x2, and 0x2 & 0x6 = 0x2, so the strings
        // are read. After a toolbar-only change the flags are 0x1, and 0x1 & 0x6 = 0, so this
        // block and the assignments below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null Localization every string stays null, and null is then written to every
            // text and hint below.
            if (localization_ != null) {
                // read localization.getLblMobileNumber()
                lblMobileNumberLocalizationGetLblMobileNumber2 = localization_.getLblMobileNumber();
                // read localization.getLblMarketing()
                lblMarketingLocalizationGetLblMarketing12 = localization_.getLblMarketing();
                // read localization.getLblArmy()
                lblArmyLocalizationGetLblArmy10 = localization_.getLblArmy();
                // read localization.getLblConfirmPassword()
                lblConfirmPasswordLocalizationGetLblConfirmPassword7 = localization_.getLblConfirmPassword();
                // read localization.getLblIC()
                lblICLocalizationGetLblIC11 = localization_.getLblIC();
                // read localization.getLblIdentificationType()
                lblIdentificationTypeLocalizationGetLblIdentificationType14 = localization_.getLblIdentificationType();
                // read localization.getLblReferralCode()
                lblReferralCodeLocalizationGetLblReferralCode9 = localization_.getLblReferralCode();
                // read localization.getLblPolice()
                lblPoliceLocalizationGetLblPolice16 = localization_.getLblPolice();
                // read localization.getLblLastName()
                lblLastNameLocalizationGetLblLastName4 = localization_.getLblLastName();
                // read localization.getLblPasswordRequirement()
                lblPasswordRequirementLocalizationGetLblPasswordRequirement13 = localization_.getLblPasswordRequirement();
                // read localization.getLblICNumber()
                lblICNumberLocalizationGetLblICNumber6 = localization_.getLblICNumber();
                // read localization.getLblPassport()
                lblPassportLocalizationGetLblPassport15 = localization_.getLblPassport();
                // read localization.getLblDateOfBirth()
                lblDateOfBirthLocalizationGetLblDateOfBirth8 = localization_.getLblDateOfBirth();
                // read localization.getLblFirstName()
                lblFirstNameLocalizationGetLblFirstName5 = localization_.getLblFirstName();
                // read localization.getLblEmailAddress()
                lblEmailAddressLocalizationGetLblEmailAddress1 = localization_.getLblEmailAddress();
                // read localization.getLblPassword()
                lblPasswordLocalizationGetLblPassword3 = localization_.getLblPassword();
                // read localization.getBtnEmail()
                btnEmailLocalizationGetBtnEmail17 = localization_.getBtnEmail();
                // read localization.getLblCardNumber()
                lblCardNumberLocalzationGetLblCardNumber1 = localization_.getLblCardNumber();
                // read localization.getBtnCreateAccount()
                btnCreateAccountLocalizationGetBtnCreateAccount20 = localization_.getBtnCreateAccount();
                // read localization.getBtnSMS()
                btnSMSLocalizationGetBtnSMS18 = localization_.getBtnSMS();
            }
            // Only the mobile label gets the marker. The null check keeps a missing label null,
            // because plain concatenation would turn it into the text "null *".
            if (lblMobileNumberLocalizationGetLblMobileNumber2 != null) {
                // read (localization.getLblMobileNumber() + " *"), marking the field as mandatory
                lblMobileNumberLocalizationGetLblMobileNumber1 = lblMobileNumberLocalizationGetLblMobileNumber2 + " *";
            }
        }
        // The radio buttons receive the army, IC, passport and police labels in that order. The
        // two marketing check boxes receive the email and SMS labels.
        if ((dirtyFlags & 0x6L) != 0) {
            adapters.BindingAdapters.setText(this.btnSubmit, btnCreateAccountLocalizationGetBtnCreateAccount20);
            adapters.BindingAdapters.setText(this.cbSecond, btnEmailLocalizationGetBtnEmail17);
            adapters.BindingAdapters.setText(this.cbThird, btnSMSLocalizationGetBtnSMS18);
            adapters.BindingAdapters.setText(this.tvMobileLabel, lblMobileNumberLocalizationGetLblMobileNumber1);
            adapters.BindingAdapters.setText(this.tvPasswordRequirement, lblPasswordRequirementLocalizationGetLblPasswordRequirement13);
            adapters.BindingAdapters.setText(this.tvMarketing, lblMarketingLocalizationGetLblMarketing12);
            adapters.BindingAdapters.setText(this.tvIdentificationType, lblIdentificationTypeLocalizationGetLblIdentificationType14);
            adapters.BindingAdapters.setText(this.rbFirst, lblArmyLocalizationGetLblArmy10);
            adapters.BindingAdapters.setText(this.rbSecond, lblICLocalizationGetLblIC11);
            adapters.BindingAdapters.setText(this.rbThird, lblPassportLocalizationGetLblPassport15);
            adapters.BindingAdapters.setText(this.rbFourth, lblPoliceLocalizationGetLblPolice16);
            // The nine input layouts receive their labels as hints through setHint, and none of
            // them gets the " *" marker.
            this.layoutFirst.setHint(lblCardNumberLocalzationGetLblCardNumber1);
            this.layoutSecond.setHint(lblConfirmPasswordLocalizationGetLblConfirmPassword7);
            this.layoutThird.setHint(lblDateOfBirthLocalizationGetLblDateOfBirth8);
            this.layoutFourth.setHint(lblEmailAddressLocalizationGetLblEmailAddress1);
            this.layoutFifth.setHint(lblFirstNameLocalizationGetLblFirstName5);
            this.layoutSixth.setHint(lblICNumberLocalizationGetLblICNumber6);
            this.layoutSeventh.setHint(lblLastNameLocalizationGetLblLastName4);
            this.layoutEighth.setHint(lblPasswordLocalizationGetLblPassword3);
            this.layoutNinth.setHint(lblReferralCodeLocalizationGetLblReferralCode9);
        }
        // This call sits outside the mask check, so the toolbar is rebound on every pass,
        // including toolbar-only ones.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final void setLocalization(Localization Localization) {
        // The value is stored before the 0x2 bit is set, so the rebind requested below reads the
        // new Localization.
        this.mLocalization = Localization;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified first and then a rebind is requested. Several calls before that
        // rebind still end in a pass that reads only the latest stored value.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.localization is accepted, and any other id returns false. A null value passes
        // the cast and is stored; a value of another type throws ClassCastException.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
