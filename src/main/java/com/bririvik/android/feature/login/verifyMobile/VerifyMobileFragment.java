/*
 * Runs the screen that asks for a mobile number during login. onViewCreated copies the navigation
 * arguments' login type and value into the view model and shows the one input field that matches
 * the type, filled with the value. It also wires the toolbar and the throttled Next button, then
 * starts the view model's initial load. Answers arrive in onEvent: a country list sets the input
 * mask and the calling-code spinner, an error opens a dialog, and a navigate event opens the OTP
 * screen with the stored type and value.
 */
package com.bririvik.android.feature.login.verifyMobile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import app.dialog.ProgressHelper;
import androidx.navigation.NavArgsLazy;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import app.shared.ui.ClicksFlowCoroutineKt;
import app.shared.ui.ThrottleFirstCoroutineKt;

import kotlin.collections.CollectionsKt;

import com.google.android.material.button.MaterialButton;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.widgets.BririvikTextInputEditText;
import com.bririvik.data.helper.LoginType;
import com.bririvik.domain.models.more.AllowedCountryCode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.databinding.FragmentVerifyMobileBinding;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.Pair;

import app.model.payload.AppError;

import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.social.FragmentClickListener;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import my.com.bririvik.app.R;

import lanlebex.support.ErrorMessageObserver;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.ViewModelKt;

import app.ui.base.BaseDialogFragment;

import verifymobile.ClickCollector;
import verifymobile.CountrySelectedListener;
import verifymobile.InitialLoad;
import verifymobile.OkAction;
import verifymobile.VerifyBaseFragment;
import verifymobile.VerifyMobileArgs;
import verifymobile.VerifyMobileEvent;
import verifymobile.VerifyOtpDirection;

public final class VerifyMobileFragment extends VerifyBaseFragment {
  /**
   * Holds the binding property descriptor; getBinding passes its first element to the delegate.
   */
  public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(VerifyMobileFragment.class, "binding",
      "getBinding()Lcom/bririvik/android/databinding/FragmentVerifyMobileBinding;", 0))};

  /**
   * Not assigned in this class; onViewCreated throws an uninitialized-property exception if it is
   * still null.
   */
  public ProgressHelper progressHelper;

  /**
   * Replaced on each CountriesLoaded by a new listener built from the first country's mask and the
   * mobile-number field.
   */
  public MaskedTextChangedListener maskWatcher;

  public final LinkedHashMap viewCache = new LinkedHashMap();

  public final ViewModelLazy viewModel$delegate;

  public final FragmentViewBindingDelegate bindingDelegate;

  /**
   * Empty until CountriesLoaded arrives; the spinner adapter is built from this list in the same
   * order, so spinner position i matches countryCodes.get(i).
   */
  public List<AllowedCountryCode> countryCodes;

  public VerifyMobileFragment() {
    super(R.layout.fragment_verify_mobile);
    VerifyMobileOwnerProvider ownerProvider = new VerifyMobileOwnerProvider(this);
    // Created lazily on the first getViewModel call and held in this fragment's own
    // ViewModelStore, so it outlives view recreation.
    this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VerifyMobileViewModel.class), new VerifyMobileStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, null);
    this.bindingDelegate = FragmentViewBindingDelegateKt.viewBinding(this, VerifyMobileBindingFactory.INSTANCE);
    this.countryCodes = CollectionsKt.emptyList();
  }

  @Override
  public final String getScreenTag() {
    return "VerifyMobileFragment";
  }

  @Override
  public final String getScreenName() {
    return "login-email";
  }

  @Override
  public final VerifyMobileViewModel getBaseViewModel() {
    return getViewModel();
  }

  @Override
  public final void onEvent(Object object) {
    // A non-VerifyMobileEvent object fails this cast; event types other than the three handled
    // below pass through without effect.
    VerifyMobileEvent event = (VerifyMobileEvent) object;
    Intrinsics.checkNotNullParameter(event, "event");
    if (event instanceof VerifyMobileEvent.CountriesLoaded) {
      this.countryCodes = ((VerifyMobileEvent.CountriesLoaded) event).countries;
      // The list must be non-empty, because get(0) on an empty list throws
      // IndexOutOfBoundsException; with countries [A, B] the mask starts as A's input mask.
      String mask = ((AllowedCountryCode) this.countryCodes.get(0)).getInputMask();
      BririvikTextInputEditText etMobile = getBinding().etMobileNumber;
      Intrinsics.checkNotNullExpressionValue(etMobile, "binding.etMobileNumber");
      this.maskWatcher = new MaskedTextChangedListener(mask, etMobile);
      Context context = requireContext();
      Iterable<AllowedCountryCode> codes = this.countryCodes;
      // collectionSizeOrDefault returns the real size of a Collection and 10 for other iterables;
      // it only sizes the list, so three countries give a capacity of 3.
      int capacity = CollectionsKt.collectionSizeOrDefault(codes, 10);
      ArrayList callingCodes = new ArrayList<>(capacity);
      // Keeps the country order, which the spinner positions depend on.
      for (AllowedCountryCode code : codes) {
        callingCodes.add(code.getCallingCode());
      }
      ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, callingCodes);
      getBinding().spCountryCode.setAdapter(adapter);
      getBinding().spCountryCode.setOnItemSelectedListener(new CountrySelectedListener(this));
    } else if (event instanceof VerifyMobileEvent.Error) {
      AppError error = ((VerifyMobileEvent.Error) event).error;
      String title = error.title;
      String message = error.message;
      String string = getString(R.string.action_ok);
      Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_ok)");
      OkAction okAction = OkAction.INSTANCE;
      // Shows the error's title and message with one OK button bound to OkAction, in the child
      // fragment manager under the tag ErrorDialog.
      BaseDialogFragment.showDialog(this, title, message, new Pair<>(string, okAction), null, 44).show(getChildFragmentManager(), "ErrorDialog");
    } else if (event instanceof VerifyMobileEvent.Navigate) {
      // The event carries no data; the type and value come from the view model, where
      // onViewCreated stored them from the navigation arguments.
      LoginType loginType = getViewModel().loginType;
      String loginValue = getViewModel().loginValue;
      Intrinsics.checkNotNullParameter(loginType, "loginType");
      Intrinsics.checkNotNullParameter(loginValue, "loginValue");
      NavHostFragment.findNavController(this).navigate(new VerifyOtpDirection(loginType, loginValue));
    }
  }

  public final FragmentVerifyMobileBinding getBinding() {
    KProperty<Object> property = $$delegatedProperties[0];
    return (FragmentVerifyMobileBinding) bindingDelegate.getValue(this, property);
  }

  public final VerifyMobileViewModel getViewModel() {
    return (VerifyMobileViewModel) viewModel$delegate.getValue();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    viewCache.clear();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which asks for dark status-bar icons.
    getBinding().y.setSystemUiVisibility(8192);
    // The arguments are read through the provider only when getValue is called, so a fragment
    // without arguments throws on the next line.
    NavArgsLazy args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(VerifyMobileArgs.class), new VerifyMobileArgumentsProvider(this));
    VerifyMobileViewModel viewModel = getViewModel();
    LoginType loginType = ((VerifyMobileArgs) args$delegate.getValue()).loginType;
    Intrinsics.checkNotNullParameter(loginType, "<set-?>");
    // Set on every view creation, so the latest navigation arguments replace the view model's
    // EMAIL and empty-string defaults.
    viewModel.loginType = loginType;
    VerifyMobileViewModel viewModel1 = getViewModel();
    String loginValue = ((VerifyMobileArgs) args$delegate.getValue()).loginValue;
    Intrinsics.checkNotNullParameter(loginValue, "<set-?>");
    viewModel1.loginValue = loginValue;
    // Observed with the view lifecycle so that updates stop when the view is destroyed.
    getViewModel().getLocalizationLiveData().observe(getViewLifecycleOwner(), new ErrorMessageObserver(this, 5));
    ProgressHelper progressHelper = this.progressHelper;
    if (progressHelper != null) {
      progressHelper.c(this, getViewModel().loading);
      // Only the label of the toolbar's cancel button is changed; the click listener goes on the
      // OK button.
      getBinding().toolbar.btnCancel.setText(getString(R.string.title_sign_up_log_in));
      getBinding().toolbar.btnOk.setOnClickListener(new FragmentClickListener(this, 15));
      LoginType it = getViewModel().loginType;
      // Exactly one field is shown and filled with loginValue: EMAIL shows the email field, CARD
      // the card-number field, and any other type falls to default and shows the IC-number field.
      // For example, CARD with value 1234 hides the IC and email fields and puts 1234 in the card
      // field.
      switch (it) {
        case EMAIL: {
          View tilIcNumber = getBinding().tilIcNumber;
          Intrinsics.checkNotNullExpressionValue(tilIcNumber, "binding.tilIcNumber");
          // 8 is View.GONE, which removes the field from layout, and 0 is View.VISIBLE.
          tilIcNumber.setVisibility(8);
          View tilCardNumber = getBinding().tilCardNumber;
          Intrinsics.checkNotNullExpressionValue(tilCardNumber, "binding.tilCardNumber");
          tilCardNumber.setVisibility(8);
          View tilEmail = getBinding().tilEmail;
          Intrinsics.checkNotNullExpressionValue(tilEmail, "binding.tilEmail");
          tilEmail.setVisibility(0);
          getBinding().etEmail.setText(getViewModel().loginValue);
          break;
        }
        case CARD: {
          View tilIcNumber = getBinding().tilIcNumber;
          Intrinsics.checkNotNullExpressionValue(tilIcNumber, "binding.tilIcNumber");
          tilIcNumber.setVisibility(8);
          View tilEmail = getBinding().tilEmail;
          Intrinsics.checkNotNullExpressionValue(tilEmail, "binding.tilEmail");
          tilEmail.setVisibility(8);
          View tilCardNumber = getBinding().tilCardNumber;
          Intrinsics.checkNotNullExpressionValue(tilCardNumber, "binding.tilCardNumber");
          tilCardNumber.setVisibility(0);
          getBinding().etCardNumber.setText(getViewModel().loginValue);
          break;
        }
        default: {
          View tilEmail = getBinding().tilEmail;
          Intrinsics.checkNotNullExpressionValue(tilEmail, "binding.tilEmail");
          tilEmail.setVisibility(8);
          View tilCardNumber = getBinding().tilCardNumber;
          Intrinsics.checkNotNullExpressionValue(tilCardNumber, "binding.tilCardNumber");
          tilCardNumber.setVisibility(8);
          View tilIcNumber = getBinding().tilIcNumber;
          Intrinsics.checkNotNullExpressionValue(tilIcNumber, "binding.tilIcNumber");
          tilIcNumber.setVisibility(0);
          getBinding().etIcNumber.setText(getViewModel().loginValue);
          break;
        }
      }
      MaterialButton materialButton = getBinding().btnNext;
      Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnNext");
      // Next-button clicks become a flow passed through throttleFirst with a 500 ms window before
      // ClickCollector handles each item.
      Flow clicks = ThrottleFirstCoroutineKt.throttleFirst(ClicksFlowCoroutineKt.clicks(materialButton), 500L);
      ClickCollector collector = new ClickCollector(this, null);
      Flow clickFlow = FlowKt.onEach(clicks, collector);
      LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
      // Collected in the view's lifecycle scope, so collection is cancelled when the view is
      // destroyed and a recreated view starts its own collector.
      FlowKt.launchIn(clickFlow, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
      VerifyMobileViewModel viewModel2 = getViewModel();
      // Launched in the view model's scope, so view destruction does not cancel it; because this
      // runs in every onViewCreated, each new view starts another load.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoad(viewModel2, null));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
      throw null;
    }
  }
}
