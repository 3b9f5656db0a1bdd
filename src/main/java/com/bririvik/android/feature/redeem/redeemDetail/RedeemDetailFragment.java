/*
 * Shows one voucher's details and offers a redeem button. onCreate copies the voucher from the
 * navigation arguments into RedeemDetailViewModel, and onViewCreated then reads it to fill the
 * name, description, terms, image, points and category and to wire the back and redeem buttons.
 * onViewCreated also observes results stored in the current back stack entry's saved state under
 * redeem and redeemAnother, and onStart resets both keys to null each time the fragment starts.
 * onEvent turns a Success state into navigation to the success bottom sheet and an Error state
 * into an OK dialog.
 */
package com.bririvik.android.feature.redeem.redeemDetail;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;

import app.redeem.HiltFragment;
import redeemdetail.RedeemDetailActions;
import app.redeem.RedeemDetailFragmentArgs;
import app.redeem.RedeemState;
import app.redeem.ActionRedeemDetailFragmentToRedeemSuccessBottomSheet;

import com.bumptech.glide.Glide;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.voucher.Voucher;
import com.bririvik.domain.models.voucher.VoucherTranslation;

import app.databinding.PromoCardBaseBinding;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.errors.FragmentClickListener;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import app.home.actions.LiveDataObserver;

import lanlebex.support.ErrorMessageObserver;

import app.model.payload.AppError;

import kotlin.Pair;

import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function0;

import app.dialog.ProgressHelper;

import app.callbacks.FragmentObserver;
import app.ui.click.ClickDispatcher;

import my.com.bririvik.app.R;

public final class RedeemDetailFragment extends HiltFragment {

  /**
   * Describes the binding property for the delegate's getValue; index 0 is the only entry.
   */
  public static final KProperty<?>[] properties = {Reflection.property1(new PropertyReference1Impl(RedeemDetailFragment.class, "binding",
      "getBinding()Lcom/bririvik/android/databinding/FragmentRedeemDetailBinding;", 0))};

  /**
   * Creates or fetches the ViewModel on its first getValue, not when the fragment is constructed.
   */
  public final ViewModelLazy viewModelLazy;
  public final FragmentViewBindingDelegate bindingDelegate;
  /**
   * Must be assigned before onViewCreated, which throws UninitializedPropertyAccessException while
   * it is still null.
   */
  public ProgressHelper progressHelper;

  @SuppressWarnings("rawtypes")
  public final LinkedHashMap resultCache = new LinkedHashMap();

  public RedeemDetailFragment() {
    super(R.layout.fragment_redeem_detail);

    // Returns this fragment as the ViewModelStoreOwner, so the ViewModel lives in this fragment's
    // own store and is not shared with the activity or other fragments.
    final Function0<Fragment> ownerProducer = () -> RedeemDetailFragment.this;
    viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
        this, Reflection.getOrCreateKotlinClass(RedeemDetailViewModel.class),
        new Function0<>() {
          @Override
          public ViewModelStore invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
            ViewModelStore viewModelStore = owner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
          }
        },
        this::getDefaultViewModelCreationExtras, null);
    bindingDelegate = FragmentViewBindingDelegateKt.viewBinding(this, RedeemDetailBindingFactory.INSTANCE);
  }

  @Override
  public final String getScreenTag() {
    return "RedeemDetailFragment";
  }

  @Override
  public final String getScreenName() {
    return "redeem-detail";
  }

  @Override
  public final BaseViewModel getStateHolder() {
    return getViewModel();
  }

  @Override
  public final void onEvent(Object event) {
    // The cast throws ClassCastException for anything that is not a RedeemState; states other than
    // Success and Error are ignored.
    RedeemState detailEvent = (RedeemState) event;
    Intrinsics.checkNotNullParameter(detailEvent, "event");
    if (detailEvent instanceof RedeemState.Success) {
      RedeemState.Success success = (RedeemState.Success) detailEvent;
      // The current localization travels as a navigation argument next to the remaining points and
      // expiry date.
      Localization localization = getViewModel().getLocalization();
      String remainingPoints = success.remainingPoints;
      Intrinsics.checkNotNullParameter(remainingPoints, "remainingPoints");
      String expiryDate = success.expiryDate;
      Intrinsics.checkNotNullParameter(expiryDate, "expiryDate");
      ActionRedeemDetailFragmentToRedeemSuccessBottomSheet navigation =
          new ActionRedeemDetailFragmentToRedeemSuccessBottomSheet(remainingPoints, expiryDate, localization);
      AppUtils.navigate(this, navigation);
    } else if (detailEvent instanceof RedeemState.Error) {
      AppError error = ((RedeemState.Error) detailEvent).error;
      String title = error.title;
      String message = error.message;
      String okText = getString(R.string.action_ok);
      Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.action_ok)");
      // The OK label is paired with RedeemDetailActions.DISMISS as its action; showing the dialog
      // through the child fragment manager under the tag ErrorDialog ties it to this fragment
      // rather than the activity.
      BaseDialogFragment.showDialog(
              this,
              title,
              message,
              new Pair<String, Function0<kotlin.Unit>>(okText, RedeemDetailActions.DISMISS),
              null,
              44)
          .show(getChildFragmentManager(), "ErrorDialog");
    }
  }

  /**
   * Goes back to the delegate on every call instead of holding the binding in a field of this
   * class.
   */
  public final PromoCardBaseBinding getBinding() {
    KProperty<?> property = properties[0];
    return (PromoCardBaseBinding) bindingDelegate.getValue(this, property);
  }

  /**
   * The first call creates the RedeemDetailViewModel in this fragment's store; later calls return
   * that same instance.
   */
  public final RedeemDetailViewModel getViewModel() {
    return (RedeemDetailViewModel) viewModelLazy.getValue();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Parses RedeemDetailFragmentArgs from getArguments() when getValue is called; a fragment
    // created without arguments throws IllegalStateException at that point.
    NavArgsLazy current =
        new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(RedeemDetailFragmentArgs.class),
            new Function0<Bundle>() {
              @Override
              public Bundle invoke() {
                Fragment fragment = RedeemDetailFragment.this;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                  throw new IllegalStateException(
                      "Fragment " + fragment + " has null arguments");
                }
                return arguments;
              }
            });
    RedeemDetailViewModel model = getViewModel();
    RedeemDetailFragmentArgs args = (RedeemDetailFragmentArgs) current.getValue();
    model.getClass();
    // The voucher is placed in the ViewModel here, before any view exists, because onViewCreated
    // reads it through getVoucher, which throws while it is unset; a null voucher fails the check
    // below.
    Voucher voucher = args.voucher;
    Intrinsics.checkNotNullParameter(voucher, "<set-?>");
    model.voucher = voucher;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Emptied whenever the view goes away, so a view created later starts with an empty map.
    resultCache.clear();
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Reset the stored "redeem" and "redeemAnother" results.
    NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
    // A null entry is skipped; for a non-null entry, setting a key to null also updates any
    // LiveData already obtained for it, so the observers attached in onViewCreated receive null
    // after each start and must tolerate it.
    if (backStackEntry != null) {
      SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
      if (savedStateHandle != null) {
        savedStateHandle.set("redeem", null);
      }
    }
    backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
    if (backStackEntry != null) {
      SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
      if (savedStateHandle != null) {
        savedStateHandle.set("redeemAnother", null);
      }
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    FragmentActivity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    // StatusBarUtils is constructed only for what its constructor does; the instance is not kept.
    new StatusBarUtils(activity, this, R.color.bririvik_blue);
    // Observed with the view's lifecycle owner, so the observer is removed when the view is
    // destroyed and a recreated view adds a fresh one without duplicates.
    getViewModel().getLocalizationLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 17));

    ProgressHelper progressHelper = this.progressHelper;
    if (progressHelper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
      throw null;
    }
    progressHelper.observeLoading(this, getViewModel().loading);

    getBinding().includedToolbar.tvTitle.setText(getString(R.string.title_redeem));
    getBinding().includedToolbar.btnBack.setOnClickListener(new FragmentClickListener(this, 26));

    // Only the first translation is used; with an empty list nothing below is set, including
    // points and category, so those views keep their layout defaults.
    VoucherTranslation translation =
        CollectionsKt.firstOrNull(getViewModel().getVoucher().getTranslations());
    if (translation != null) {
      Pattern pattern0 = Pattern.compile("^\\d\\. ", 8);
      Intrinsics.checkNotNullExpressionValue(pattern0, "compile(pattern, ensureUnicodeCase(option.value))");
      getBinding().tvTnc.setText(translation.getTnc());
      getBinding().tvName.setText(translation.getName());
      getBinding().tvBody.setText(translation.getDescription());
      // Glide.with(this) binds the image request to this fragment's lifecycle, so the load is
      // paused or cleared along with it.
      Glide.with(this).load(translation.getImageUrl())
          .into(getBinding().ivPromoImage);

      getBinding().tvPoints.setText(getViewModel().getVoucher().getPointsRequired());
      getBinding().tvType.setText(getViewModel().getVoucher().getCategory().getName());
    }

    // LinkMovementMethod lets link spans inside the description and terms text respond to taps;
    // plain text is unaffected.
    TextView textView = getBinding().tvBody;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvBody");
    textView.setMovementMethod(LinkMovementMethod.getInstance());

    TextView tvTnc = getBinding().tvTnc;
    Intrinsics.checkNotNullExpressionValue(tvTnc, "binding.tvTnc");
    tvTnc.setMovementMethod(LinkMovementMethod.getInstance());

    getBinding().btnRedeem.setOnClickListener(new ClickDispatcher(this, 23));

    // getLiveData creates an empty LiveData when the key is absent, so these observers fire only
    // once a value has been set under redeem or redeemAnother, including the null written by
    // onStart.
    NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
    if (backStackEntry != null) {
      SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
      if (savedStateHandle != null) {
        savedStateHandle.getLiveData("redeem").observe(getViewLifecycleOwner(),
            new LiveDataObserver(this, 10));
      }
    }

    // The controller is asked again for the current entry, so the second key is read from
    // whichever entry is current at this point.
    backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
    if (backStackEntry != null) {
      SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
      if (savedStateHandle != null) {
        savedStateHandle.getLiveData("redeemAnother").observe(getViewLifecycleOwner(),
            new ErrorMessageObserver(this, 14));
      }
    }
  }
}
