/*
 * Runs the sign-up choice screen. The constructor prepares a lazily created view model held in
 * this fragment's own store, and a view-binding delegate. onCreate builds the biometric helper
 * that onViewCreated needs later. onViewCreated then applies the status bar color, observes
 * localized texts, passes the loading state to the progress helper, attaches the click listeners
 * and decides whether the Face ID icon shows. View model events come back through onEvent, where
 * an empty result navigates home and an error opens a dialog.
 */
package com.bririvik.android.feature.login.signUpChoice;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w_2;

import app.dialog.BiometricHelper;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import app.callbacks.FragmentObserver;

import com.bririvik.android.entry.main.MainActivity;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.databinding.FragmentSignUpChoiceBinding;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.Pair;

import app.model.payload.AppError;

import java.util.LinkedHashMap;

import my.com.bririvik.app.R;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.signup.AuthResult;
import signupchoice.ClickAction;
import signupchoice.ClickCallback;
import signupchoice.ClickHandler;
import app.signup.EmptyAction;
import app.signup.HiltFragment;

import app.ui.base.BaseDialogFragment;
import ui.ScreenViewModel;

public final class SignUpChoiceFragment extends HiltFragment {
  /**
   * Holds the binding property descriptor; getBinding passes its first element so the delegate
   * knows which property is being read.
   */
  public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(SignUpChoiceFragment.class, "binding",
      "getBinding()Lcom/bririvik/android/databinding/FragmentSignUpChoiceBinding;", 0))};
  // The screen's listeners read the same descriptors under this name.
  public static final KProperty[] bindingProperties = $$delegatedProperties;

  public BiometricHelper biometricHelper;

  /**
   * Not assigned in this class; it has to be set before onViewCreated, which throws an
   * uninitialized-property exception while it is still null.
   */
  public w_2 progressHelper;

  public final LinkedHashMap viewCache = new LinkedHashMap();

  public final ViewModelLazy viewModel$delegate;

  public final FragmentViewBindingDelegate bindingDelegate;

  public SignUpChoiceFragment() {
    super(R.layout.fragment_sign_up_choice);
    SignUpChoiceOwnerProvider ownerProvider = new SignUpChoiceOwnerProvider(this);
    // Nothing is built here; the view model is created on the first getViewModel call, and because
    // the store provider returns this fragment's own ViewModelStore, the instance lives with the
    // fragment and survives view recreation.
    this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignUpChoiceViewModel.class), new SignUpChoiceStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, null);
    this.bindingDelegate = FragmentViewBindingDelegateKt.viewBinding(this, SignUpChoiceBindingFactory.INSTANCE);
  }

  @Override
  public final String getScreenTag() {
    return "SignUpChoiceFragment";
  }

  @Override
  public final String getScreenName() {
    return "sign-up-choice";
  }

  @Override
  public final SignUpChoiceViewModel getBaseViewModel() {
    return getViewModel();
  }

  @Override
  public final void onEvent(Object object) {
    // Only AuthResult is expected, and any other type fails this cast; AuthResult values other
    // than Empty and Error fall through both branches and do nothing.
    AuthResult event = (AuthResult) object;
    Intrinsics.checkNotNullParameter(event, "event");
    // An empty result goes straight home; the host activity must be MainActivity or the cast
    // throws ClassCastException.
    if (event instanceof AuthResult.Empty) {
      ((MainActivity) requireActivity()).navigateHome();
    } else if (event instanceof AuthResult.Error) {
      AppError error = ((AuthResult.Error) event).error;
      String title = error.title;
      String message = error.message;
      String string = getString(R.string.action_ok);
      Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_ok)");
      // Shows the error's title and message with one OK button whose action is EmptyAction,
      // attached to the child fragment manager under the tag ErrorDialog.
      BaseDialogFragment.showDialog(this, title, message, new Pair<>(string, EmptyAction.INSTANCE), null, 44).show(getChildFragmentManager(), "ErrorDialog");
    }
  }

  public final FragmentSignUpChoiceBinding getBinding() {
    KProperty<Object> property = $$delegatedProperties[0];
    return (FragmentSignUpChoiceBinding) bindingDelegate.getValue(this, property);
  }

  public final SignUpChoiceViewModel getViewModel() {
    return (SignUpChoiceViewModel) viewModel$delegate.getValue();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Created before any view exists so that onViewCreated can query it when a saved login is
    // present.
    biometricHelper = new BiometricHelper(this);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Emptied on every view destruction so its entries do not carry over to the next view.
    viewCache.clear();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FragmentActivity fragmentActivity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
    // The new object is not stored; it is built from the activity, this fragment and the blue
    // color resource.
    new StatusBarUtils(fragmentActivity, this, R.color.bririvik_blue_2);
    // The texts are observed with the view lifecycle, so nothing reaches a destroyed view after
    // onDestroyView.
    getViewModel().getLocalizationLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 7));
    w_2 progressHelper = this.progressHelper;
    // All listener wiring is inside this branch, so a null helper stops setup before any button
    // works.
    if (progressHelper != null) {
      progressHelper.c(this, getViewModel().loading);
      getBinding().btnCancel.setOnClickListener(new ClickHandler(this, 0));
      getBinding().btnOk.setOnClickListener(new ClickAction(this, 0));
      getBinding().btnSecondary.setOnClickListener(new ClickCallback(this, 0));
      getBinding().tvMessage.setOnClickListener(new ClickHandler(this, 1));
      View ivFaceId = getBinding().ivFaceId;
      Intrinsics.checkNotNullExpressionValue(ivFaceId, "binding.ivFaceId");
      // Face ID stays hidden unless a saved login exists and biometrics are available
      boolean hidden = true;
      // No saved login leaves hidden true without asking the helper. A saved login with
      // canAuthenticate true gives hidden false, so the icon shows. A saved login with
      // canAuthenticate false keeps it hidden.
      if (getViewModel().hasSavedLogin) {
        BiometricHelper biometricHelper = this.biometricHelper;
        if (biometricHelper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("biometricHelper");
          throw null;
        }
        hidden = !biometricHelper.canAuthenticate();
      }
      // 4 is View.INVISIBLE, which keeps the icon's layout space, and 0 is View.VISIBLE.
      ivFaceId.setVisibility(hidden ? 4 : 0);
      getBinding().ivFaceId.setOnClickListener(new ClickAction(this, 1));
      getBinding().btnSkip.setOnClickListener(new ClickCallback(this, 1));
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
      throw null;
    }
  }
}
