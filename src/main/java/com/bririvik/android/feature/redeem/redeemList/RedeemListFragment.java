/*
 * Shows vouchers in a two-column grid with the user's points in the toolbar. onViewCreated
 * attaches the ViewModel to the data-binding layout, builds the adapter from the current
 * localization, and observes vouchers and categories for the view's lifetime. It then emits
 * Profile or Loading depending on whether a user profile is stored and seeds the categories from
 * preference storage. onEvent shows the points row with the profile's points on Profile, hides it
 * on Loading and opens an OK dialog on Error.
 */
package com.bririvik.android.feature.redeem.redeemList;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import app.dialog.ProgressHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;
import com.bririvik.domain.models.auth.UserProfile;
import com.bririvik.domain.models.localization.Localization;

import app.databinding.RedeemListBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.redeem3.EmptyCallback;
import app.redeem3.HiltRedeemListFragment;
import app.redeem3.RedeemListObserver;
import app.redeem3.RedeemUiState;
import app.redeem3.VoucherAdapter;
import app.redeem3.VoucherClickHandler;

import app.rewards.ui.DialogClickListener;

import lanlebex.support.ErrorMessageObserver;

import java.util.LinkedHashMap;

import app.model.payload.AppError;

import kotlin.Pair;

import logging.Logger;

import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseViewModel;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import my.com.bririvik.app.R;

public final class RedeemListFragment extends HiltRedeemListFragment {
  /**
   * Describes the binding property passed to the delegate's getValue; index 0 is the only entry.
   */
  public static final KProperty<?>[] properties = {Reflection.property1(new PropertyReference1Impl(RedeemListFragment.class, "binding",
          "getBinding()Lcom/bririvik/android/databinding/FragmentRedeemListBinding;", 0))};

  public final ViewModelLazy viewModelLazy;
  public final FragmentViewBindingDelegate bindingDelegate;
  @SuppressWarnings("rawtypes")
  public final LinkedHashMap resultCache = new LinkedHashMap();

  /**
   * Rebuilt in each onViewCreated, so a recreated view gets a new adapter built with the
   * localization current at that time.
   */
  public VoucherAdapter adapter;
  /**
   * Must be assigned before onViewCreated, which throws UninitializedPropertyAccessException while
   * it is null.
   */
  public ProgressHelper progressHelper;

  public RedeemListFragment() {
    super(R.layout.fragment_redeem_list);

    // Supplies this fragment as the store owner, so the ViewModel is scoped to this fragment
    // rather than the activity.
    final Function0<Fragment> ownerProducer = () -> RedeemListFragment.this;

    viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(RedeemListViewModel.class),
            new Function0() {
              @Override
              public ViewModelStore invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
                ViewModelStore fieldClerkStore = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(fieldClerkStore, "ownerProducer().viewModelStore");
                return fieldClerkStore;
              }
            },
            this::getDefaultViewModelCreationExtras, null
    );
    bindingDelegate = FragmentViewBindingDelegateKt.viewBinding(this, RedeemListBindingFactory.INSTANCE);
  }

  @Override
  public final String getScreenTag() {
    return "RedeemListFragment";
  }

  @Override
  public final String getScreenName() {
    return "redeem-list";
  }

  @Override
  public final BaseViewModel getStateHolder() {
    return getViewModel();
  }

  @Override
  public final void onEvent(Object event) {
    Intrinsics.checkNotNullParameter(event, "event");

    // The cast throws ClassCastException for a non-RedeemUiState event; each state is logged
    // through its toString before being handled.
    RedeemUiState state = (RedeemUiState) event;

    Logger.log("RedeemList: " + state);

    // States other than Profile, Loading and Error leave the screen unchanged.
    if (state instanceof RedeemUiState.Profile) {
      View viewP = getBinding().toolbar.llPoints;
      Intrinsics.checkNotNullExpressionValue(viewP, "binding.toolbar.llPoints");
      viewP.setVisibility(View.VISIBLE);
      getBinding().toolbar.tvPoints.setText(((RedeemUiState.Profile) state).profile.getPoint());
    } else if (state instanceof RedeemUiState.Loading) {
      View viewP = getBinding().toolbar.llPoints;
      Intrinsics.checkNotNullExpressionValue(viewP, "binding.toolbar.llPoints");
      viewP.setVisibility(View.GONE);
    } else if (state instanceof RedeemUiState.Error) {
      AppError error = ((RedeemUiState.Error) state).error;
      String title = error.title;
      String message = error.message;
      String okText = getString(R.string.action_ok);
      Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.action_ok)");
      // OK is paired with EmptyCallback.INSTANCE, and the dialog goes through the child fragment
      // manager under the tag ErrorDialog.
      BaseDialogFragment.showDialog(
              this,
              title,
              message,
              new Pair<String, Function0<Unit>>(okText, EmptyCallback.INSTANCE),
              null,
              44)
          .show(getChildFragmentManager(), "ErrorDialog");
    }
  }

  public final RedeemListBinding getBinding() {
    KProperty<?> property = properties[0];
    return (RedeemListBinding) bindingDelegate.getValue(this, property);
  }

  // The list's observer and update job read the binding under this name.
  public final RedeemListBinding getBinding36() {
    return getBinding();
  }

  public final RedeemListViewModel getViewModel() {
    return (RedeemListViewModel) viewModelLazy.getValue();
  }


  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    resultCache.clear();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // Giving the layout the ViewModel and the view lifecycle owner lets its LiveData expressions
    // update while the view is alive; without an owner those expressions would not observe
    // changes.
    getBinding().setViewModel(getViewModel());
    getBinding().setLifecycleOwner(getViewLifecycleOwner());

    FragmentActivity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    new StatusBarUtils(activity, this, R.color.bririvik_blue);
    getViewModel().getLocalizationLiveData().observe(getViewLifecycleOwner(),
            new RedeemListObserver(this, 0));

    ProgressHelper progressHelper = this.progressHelper;
    if (progressHelper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
      throw null;
    }
    progressHelper.observeLoading(this, getViewModel().loading);

    getBinding().toolbar.tvTitle.setText(getString(R.string.title_redeem));
    getBinding().toolbar.btnBack.setOnClickListener(
            new DialogClickListener(this, 2));

    View viewP = getBinding().toolbar.llPoints;
    Intrinsics.checkNotNullExpressionValue(viewP, "binding.toolbar.llPoints");
    // Shown by default; a Loading state reaching onEvent hides it again.
    viewP.setVisibility(View.VISIBLE);

    Localization localization = getViewModel().getLocalization();
    VoucherClickHandler clickHandler = new VoucherClickHandler(this);
    adapter = new VoucherAdapter(localization, clickHandler);

    RecyclerView recyclerView = getBinding().redeemList;
    requireContext();
    recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    recyclerView = getBinding().redeemList;
    VoucherAdapter voucherAdapter = adapter;
    if (voucherAdapter != null) {
      recyclerView.setAdapter(voucherAdapter);
      // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
      // are added again with the next view.
      getViewModel().vouchers.observe(getViewLifecycleOwner(),
              new ErrorMessageObserver(this, 15));
      getViewModel().categories.observe(getViewLifecycleOwner(),
              new RedeemListObserver(this, 1));

      RedeemListViewModel viewModel = getViewModel();
      // The profile is read synchronously from preference storage: a stored profile emits a
      // Profile state, otherwise a Loading state is emitted; onEvent handles both.
      UserProfile profile = viewModel.preferenceStorage.getUserProfile();
      if (profile != null) {
        viewModel.emitEvent(new RedeemUiState.Profile(profile));
      } else {
        viewModel.emitEvent(RedeemUiState.Loading.INSTANCE);
      }

      RedeemListViewModel categoryViewModel = getViewModel();
      // setValue must run on the main thread, which onViewCreated does; the categories observer
      // registered above receives the stored categories once the view is started.
      categoryViewModel.categories.setValue(categoryViewModel.preferenceStorage.getVoucherCategories());
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
  }
}
