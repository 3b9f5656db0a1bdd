/*
 * Runs the sign-up form. A RegisterViewModel is resolved from the fragment's own store.
 * onViewCreated copies the navigation arguments into that view model, pre-fills and locks the
 * matching fields, and wires the masks, the radio group, the terms links and a throttled submit
 * button, then starts the view model's master-data coroutine. Results come back through onEvent. A
 * success event navigates to OTP verification, an allowed-codes event fills the country spinner
 * and mobile mask, and error events open a dialog. The binding is read through a delegate keyed by
 * the reflected property in $$delegatedProperties.
 */
package com.bririvik.android.feature.register;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import app.dialog.ProgressHelper;
import androidx.navigation.NavArgsLazy;

import app.ui.base.BaseDialogFragment;

import app.callbacks.FragmentObserver;

import app.rewards.ui.DialogClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.data.helper.IdentityType;
import com.bririvik.data.helper.OTPVerificationType;
import com.bririvik.domain.models.auth.OtpData;
import com.bririvik.domain.models.more.AllowedCountryCode;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.databinding.FragmentRegisterBinding;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.model.payload.AppError;

import kotlinx.coroutines.flow.FlowKt;

import app.errors.FragmentClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.language.ScreenRadioCheckListener;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import kotlin.reflect.KProperty;

import app.register.CheckedChangeListener;
import app.register.CountryCodeSelectedListener;
import app.register.EmptyLambda;
import app.register.FragmentArgumentsGetter;
import app.register.HiltFragment;
import app.register.ActionRegisterFragmentToOtpFragment;
import app.register.NavigateToPrivacyPolicyAction;
import app.register.NavigateToPrivacyPolicyFromTncAction;
import app.register.NavigateToTncAction;
import app.register.PopToSignUpChoiceAction;
import app.register.RegisterEvent;
import app.register.RegisterFragmentArgs;
import app.register.RegisterMasterDataCoroutine;
import app.register.ShowErrorMessageAction;
import app.register.SubmitFormContinuation;

import androidx.lifecycle.ViewModelKt;

import androidx.navigation.fragment.NavHostFragment;
import app.shared.ui.ClickableLinkSpan;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import app.shared.ui.ClicksFlowCoroutineKt;
import app.shared.ui.ThrottleFirstCoroutineKt;

public final class RegisterFragment extends HiltFragment {
    /**
     * Holds the single reflected binding property that getBinding hands to the delegate's
     * getValue; index 0 is its only entry.
     */
    public static final KProperty<?>[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(RegisterFragment.class, "binding",
            "getBinding()Lcom/bririvik/android/databinding/FragmentRegisterBinding;", 0))};
    /** The same properties under the name the shared radio listener reads. */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] bindingProperties = (KProperty<Object>[]) $$delegatedProperties;
    /**
     * Allowed country codes from the latest AllowedCountryCodesEvent, kept in the same order as
     * the spinner entries.
     */
    public List<AllowedCountryCode> countries;
    public final FragmentViewBindingDelegate bindingDelegate;

    /**
     * Date-of-birth mask, rebuilt on every onViewCreated and attached to etDob as both text
     * watcher and focus listener.
     */
    public MaskedTextChangedListener dobMaskListener;

    /**
     * Replaced each time an AllowedCountryCodesEvent arrives, built from the first country's input
     * mask.
     */
    public com.redmadrobot.inputmask.MaskedTextChangedListener mobileMaskListener;

    public ProgressHelper progressHelper;
    public final ViewModelLazy viewModelDelegate;

    // Cache of looked-up views, emptied when the view is destroyed.
    public final LinkedHashMap viewCache;

    public RegisterFragment() {
        super(my.com.bririvik.app.R.layout.fragment_register);
        viewCache = new LinkedHashMap<>();
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // The store producer asks the owner producer for this fragment, so the view model lives in
        // the fragment's own ViewModelStore, uses its default creation extras and has no explicit
        // factory producer; a re-created view gets the same instance.
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RegisterViewModel.class), new ViewModelStoreProducer(ownerProducer), this::getDefaultViewModelCreationExtras, null);
        // The delegate uses the shared BindingInflater to turn the root view into a binding.
        bindingDelegate = FragmentViewBindingDelegateKt.viewBinding(this, BindingInflater.INSTANCE);
        // Starts empty so a read of countries before the codes arrive sees no entries instead of
        // null.
        countries = EmptyList.INSTANCE;
    }

    public final FragmentRegisterBinding getBinding() {
        // Looks up the binding through the delegate, keyed by the property at index 0.
        return (FragmentRegisterBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    // The form listeners read the binding under this name.
    public final FragmentRegisterBinding getBinding37() {
        return getBinding();
    }

    public final RegisterViewModel getRegisterViewModel() {
        // The first call creates the view model through the lazy; later calls return that same
        // instance.
        return (RegisterViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final RegisterViewModel getViewModel() {
        return getRegisterViewModel();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so views of the destroyed hierarchy are not kept by the fragment.
        viewCache.clear();
    }

    @Override
    public final void onEvent(Object o) {
        // The cast expects a RegisterEvent; a subtype matched by none of the branches below is
        // ignored.
        RegisterEvent event = (RegisterEvent) o;
        if (event instanceof RegisterEvent.RegisterSuccessEvent) {
            RegisterEvent.RegisterSuccessEvent successEvent = (RegisterEvent.RegisterSuccessEvent) event;
            // The Register verification type carries the registration method and the card flag.
            // The OTP data's transaction id and type and the mobile number go with it as the
            // navigation action's arguments.
            OTPVerificationType.Register register = new OTPVerificationType.Register(successEvent.registrationMethod, successEvent.hasBririvikMilesCard);
            OtpData otpData = successEvent.otpData;
            String transId = otpData.getTransId();
            String transType = otpData.getTransType();
            String mobileNumber = successEvent.mobileNumber;
            NavHostFragment.findNavController(this).navigate(new ActionRegisterFragmentToOtpFragment(register, transId, transType, mobileNumber));
        } else if (event instanceof RegisterEvent.AllowedCountryCodesEvent) {
            this.countries = ((RegisterEvent.AllowedCountryCodesEvent) event).countryCodes;
            // The first country's input mask seeds the mobile mask, so the event must carry at
            // least one code.
            String inputMask = this.countries.get(0).getInputMask();
            BririvikTextInputEditText etMobileNumber = getBinding().etMobileNumber;
            this.mobileMaskListener = new MaskedTextChangedListener(inputMask, etMobileNumber);
            Context requireContext = requireContext();
            List<AllowedCountryCode> list = this.countries;
            // Capacity is the list size. The calling codes keep list order, so spinner position i
            // matches countries index i.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (AllowedCountryCode code : list) {
                arrayList.add(code.getCallingCode());
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireContext, android.R.layout.simple_spinner_dropdown_item, arrayList);
            getBinding().spinner.setAdapter(arrayAdapter);
            // Selection changes go to CountryCodeSelectedListener, which holds this fragment and
            // so can read countries.
            getBinding().spinner.setOnItemSelectedListener(new CountryCodeSelectedListener(this));
        } else if (event instanceof RegisterEvent.ErrorEvent) {
            AppError error = ((RegisterEvent.ErrorEvent) event).error;
            // A plain error shows one localized OK button paired with EmptyLambda. The dialog is
            // shown in the child fragment manager under the tag ErrorDialog.
            BaseDialogFragment.showDialog(this, error.title, error.message, new Pair<>(getRegisterViewModel().getLocalization().getBtnOk(), EmptyLambda.INSTANCE), null, 44).show(getChildFragmentManager(), "ErrorDialog");
        } else if (event instanceof RegisterEvent.CriticalErrorEvent) {
            AppError error2 = ((RegisterEvent.CriticalErrorEvent) event).error;
            // A critical error shows two buttons: the hotline label runs ShowErrorMessageAction
            // with this event, and OK runs PopToSignUpChoiceAction.
            BaseDialogFragment.showDialog(this, error2.title, error2.message, new Pair<String, Function0<Unit>>(getRegisterViewModel().getLocalization().getBtnBririvikMilesHQHotline(), new ShowErrorMessageAction(this, event)), new Pair<String, Function0<Unit>>(getRegisterViewModel().getLocalization().getBtnOk(), new PopToSignUpChoiceAction(this)), 4).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getBinding().rootLayout.setSystemUiVisibility(8192);
        // Arguments are read through FragmentArgumentsGetter; NavArgsLazy parses them on the first
        // getValue and returns the cached args on later calls.
        NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RegisterFragmentArgs.class), new FragmentArgumentsGetter(this));
        RegisterViewModel registerViewModel = getRegisterViewModel();
        // Each nullable string argument becomes an empty string, because the checks below use
        // length() > 0 to decide whether a field was passed in.
        String email = ((RegisterFragmentArgs) navArgs.getValue()).email;
        if (email == null) {
            email = "";
        }
        // The email argument is stored in mobileNumber, which the view model also returns from
        // getEmail.
        registerViewModel.mobileNumber = email;
        RegisterViewModel registerViewModel2 = getRegisterViewModel();
        String icNumber = ((RegisterFragmentArgs) navArgs.getValue()).icNumber;
        if (icNumber == null) {
            icNumber = "";
        }
        registerViewModel2.icNumber = icNumber;
        // idType is copied unchanged and decides which radio button is checked below.
        getRegisterViewModel().identityType = ((RegisterFragmentArgs) navArgs.getValue()).idType;
        RegisterViewModel registerViewModel3 = getRegisterViewModel();
        String cardNumber = ((RegisterFragmentArgs) navArgs.getValue()).cardNumber;
        if (cardNumber == null) {
            cardNumber = "";
        }
        registerViewModel3.cardNumber = cardNumber;
        RegisterViewModel registerViewModel4 = getRegisterViewModel();
        String dateOfBirth = ((RegisterFragmentArgs) navArgs.getValue()).dateOfBirth;
        registerViewModel4.dateOfBirth = dateOfBirth != null ? dateOfBirth : "";
        // isPrefilled follows the card flag from the arguments.
        getRegisterViewModel().isPrefilled = ((RegisterFragmentArgs) navArgs.getValue()).hasBririvikMilesCard;
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and a
        // new view registers again.
        getRegisterViewModel().getLocalizationLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 18));
        this.progressHelper.c(this, getRegisterViewModel().loading);
        getBinding().toolbarInclude.btnBack.setOnClickListener(new FragmentClickListener(this, 28));
        // A passed email is shown in etFourth and locked. An empty one has length 0, so the field
        // is left editable.
        boolean hasMobileNumber = getRegisterViewModel().mobileNumber.length() > 0;
        if (hasMobileNumber) {
            getBinding().etFourth.setText(getRegisterViewModel().mobileNumber);
            getBinding().etFourth.setEnabled(false);
        } else if (!hasMobileNumber) {
            getBinding().etFourth.setEnabled(true);
        }
        // A passed IC number is shown and locked, and the IC type row is hidden. Without one the
        // field is editable and the row is shown.
        boolean hasIcNumber = getRegisterViewModel().icNumber.length() > 0;
        if (hasIcNumber) {
            getBinding().etSixth.setText(getRegisterViewModel().icNumber);
            getBinding().etSixth.setEnabled(false);
            View llIcType = getBinding().llIcType;
            llIcType.setVisibility(8);
        } else if (!hasIcNumber) {
            getBinding().etSixth.setEnabled(true);
            View llIcType = getBinding().llIcType;
            llIcType.setVisibility(0);
        }
        // The card field is shown only when a card number was passed, and then it is locked to
        // that value; otherwise it is hidden.
        boolean hasCardNumber = getRegisterViewModel().cardNumber.length() > 0;
        if (hasCardNumber) {
            getBinding().etCardNumber.setText(getRegisterViewModel().cardNumber);
            getBinding().etCardNumber.setEnabled(false);
            View tilCardNumber = getBinding().tilCardNumber;
            tilCardNumber.setVisibility(0);
        } else if (!hasCardNumber) {
            getBinding().etCardNumber.setEnabled(true);
            View tilCardNumber = getBinding().tilCardNumber;
            tilCardNumber.setVisibility(8);
        }
        // A passed date of birth is shown, locked and made visible. With none, this block leaves
        // etDob and tilDob as the layout defines them.
        boolean hasDateOfBirth = getRegisterViewModel().dateOfBirth.length() > 0;
        if (hasDateOfBirth) {
            getBinding().etDob.setText(getRegisterViewModel().dateOfBirth);
            getBinding().etDob.setEnabled(false);
            View tilDob = getBinding().tilDob;
            tilDob.setVisibility(0);
        }
        // The listener is set before the initial check below, so it also receives that first
        // selection.
        getBinding().radioGroup.setOnCheckedChangeListener(new ScreenRadioCheckListener(this, 1));
        BririvikTextInputEditText etCardNumber = getBinding().etCardNumber;
        // The card mask takes 19 digits in groups of 7, 6 and 6; typing 1234567890123456789 shows
        // as 1234567 890123 456789.
        MaskedTextChangedListener maskWatcher = new MaskedTextChangedListener("[0000000] [000000] [000000]", etCardNumber);
        getBinding().etCardNumber.addTextChangedListener(maskWatcher);
        // The same watcher is registered as focus listener too, since it implements both listener
        // interfaces.
        getBinding().etCardNumber.setOnFocusChangeListener(maskWatcher);
        // PASSPORT checks rbThird; IC and every other type check rbSecond.
        if (getRegisterViewModel().identityType == IdentityType.PASSPORT) {
            getBinding().rbThird.setChecked(true);
        } else {
            getBinding().rbSecond.setChecked(true);
        }
        BririvikTextInputEditText etDob = getBinding().etDob;
        // Two digits, two digits and four digits, joined by fixed slashes; typing 01021990 shows
        // as 01/02/1990.
        this.dobMaskListener = new MaskedTextChangedListener("[00]{/}[00]{/}[0000]", etDob);
        TextView textView = getBinding().etDob;
        textView.removeTextChangedListener(this.dobMaskListener);
        // setOnFocusChangeListener replaces any earlier focus listener, so after the next steps
        // the new mask is etDob's only focus listener.
        getBinding().etDob.setOnFocusChangeListener(null);
        TextView dobTextView = getBinding().etDob;
        dobTextView.addTextChangedListener(this.dobMaskListener);
        View dobView = getBinding().etDob;
        dobView.setOnFocusChangeListener(this.dobMaskListener);
        getBinding().tvTnc.setOnClickListener(new DialogClickListener(this, 3));
        TextView tvTnc = getBinding().tvTnc;
        String lblMoreTNC = getRegisterViewModel().getLocalization().getLblMoreTNC();
        Context requireContext = requireContext();
        // Each ClickableLinkSpan marks one phrase in the same tvTnc in black. The localized terms
        // label runs NavigateToTncAction, and the two string resources below run the two
        // privacy-policy actions.
        new ClickableLinkSpan(tvTnc, lblMoreTNC, ContextCompat.getColor(requireContext, my.com.bririvik.app.R.color.bririvik_black), new NavigateToTncAction(this));
        TextView tvTnc2 = getBinding().tvTnc;
        String string = getString(my.com.bririvik.app.R.string.text_pdpa);
        new ClickableLinkSpan(tvTnc2, string, ContextCompat.getColor(requireContext(), my.com.bririvik.app.R.color.bririvik_black), new NavigateToPrivacyPolicyAction(this));
        TextView tvTnc3 = getBinding().tvTnc;
        String string2 = getString(my.com.bririvik.app.R.string.text_privacy_policy);
        new ClickableLinkSpan(tvTnc3, string2, ContextCompat.getColor(requireContext(), my.com.bririvik.app.R.color.bririvik_black), new NavigateToPrivacyPolicyFromTncAction(this));
        getBinding().cbFirst.setOnCheckedChangeListener(new CheckedChangeListener(this));
        MaterialButton button = getBinding().btnCreateAccount;
        // Clicks on the create-account button go through throttleFirst with a 500 ms window before
        // SubmitFormContinuation handles each one.
        Flow throttledClicks = ThrottleFirstCoroutineKt.throttleFirst(ClicksFlowCoroutineKt.clicks(button), 500L);
        SubmitFormContinuation submitAction = new SubmitFormContinuation(this, null);
        Flow clickFlow = FlowKt.onEach(throttledClicks, submitAction);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Collected in the view lifecycle scope, so collection is cancelled with the view and the
        // next onViewCreated starts a new one.
        FlowKt.launchIn(clickFlow, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        RegisterViewModel registerViewModel5 = getRegisterViewModel();
        // The master-data load runs in the view model's scope, so it is not cancelled with the
        // view. It is launched again on each onViewCreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(registerViewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterMasterDataCoroutine(registerViewModel5, null));
    }

    @Override
    public final String screenName() {
        return "register";
    }

    @Override
    public final String getTAG() {
        return "RegisterFragment";
    }
}
