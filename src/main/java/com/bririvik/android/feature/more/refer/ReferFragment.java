/*
 * Screen that shows the signed-in user's referral code. The constructor wires a lazily created
 * ReferViewModel that is kept in this fragment's own ViewModelStore, through ReferFragmentProvider
 * and ReferViewModelStoreProvider, and a view-binding delegate built from ReferBindingFactory.
 * onViewCreated colours the status bar and observes localization and message LiveData against the
 * view lifecycle. It then attaches click listeners and starts the profile and master-data
 * coroutines in the ViewModel's scope. ViewState events reaching handleEvent update the
 * referral-code text.
 */
package com.bririvik.android.feature.more.refer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import androidx.lifecycle.ViewModelKt;

import app.databinding.ErrorDialogBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.bririvik.android.utils.FragmentBindingKt;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.ui.click.ClickDispatcher;

import app.errors.FragmentClickListener;

import kotlin.reflect.KProperty;

import java.util.LinkedHashMap;

import app.callbacks.FragmentObserver;

import app.home.actions.LiveDataObserver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.refer.BaseHiltFragment;
import app.refer.GetProfileCoroutine;
import app.refer.ReferMasterDataCoroutine;
import app.refer.ViewState;

import app.ui.base.BaseViewModel;

public final class ReferFragment extends BaseHiltFragment {

    /**
     * Holds the KProperty for "binding"; getBinding passes properties[0] to the delegate, which
     * uses it as the property key.
     */
    public static final KProperty<?>[] properties = {Reflection.property1(new PropertyReference1Impl(ReferFragment.class, "binding", "getBinding()Lapp/databinding/ErrorDialogBinding;", 0))};
    /**
     * Cleared in onDestroyView, after the base class has torn down the view.
     */
    public final LinkedHashMap cache;
    public final ViewModelLazy viewModel;
    public final FragmentViewBindingDelegate binding;

    public ReferFragment() {
        super(my.com.bririvik.app.R.layout.fragment_refer);
        this.cache = new LinkedHashMap();
        ReferFragmentProvider referFragmentProvider = new ReferFragmentProvider(this);
        // With a null factory producer, the ViewModel comes from the fragment's default factory.
        // It is created on the first getValue and lives in this fragment's store, so it survives
        // view recreation.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReferViewModel.class), new ReferViewModelStoreProvider(referFragmentProvider), this::getDefaultViewModelCreationExtras, null);
        // The binding is built from the fragment's view through ReferBindingFactory, so getBinding
        // is only usable while a view exists.
        this.binding = FragmentBindingKt.viewBinding(this, ReferBindingFactory.INSTANCE);
    }

    @Override // app.refer.BaseHiltFragment
    public final String screenTag() {
        return "ReferFragment";
    }

    @Override // app.refer.BaseHiltFragment
    public final String screenName() {
        return "refer";
    }

    @Override // app.refer.BaseHiltFragment
    public final BaseViewModel viewModel() {
        // Gives the base class the same lazily created instance that getViewModel returns.
        return getViewModel();
    }

    @Override // app.refer.BaseHiltFragment
    public final void handleEvent(Object obj) {
        // Anything other than a ViewState fails this cast with a ClassCastException.
        ViewState event = (ViewState) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        // Only Profile changes the UI. Error returns without any visible effect, and other
        // ViewState subclasses are ignored.
        if (event instanceof ViewState.Profile) {
            getBinding().tvReferralCode.setText(((ViewState.Profile) event).profile.getReferralCode());
        } else if (event instanceof ViewState.Error) {
            return;
        }
    }

    public final ErrorDialogBinding getBinding() {
        KProperty<?> property = properties[0];
        return (ErrorDialogBinding) this.binding.getValue(this, property);
    }

    public final ReferViewModel getViewModel() {
        return (ReferViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Built with the activity, this fragment and the blue colour resource; the instance is not
        // kept.
        new StatusBarUtils(activity, this, my.com.bririvik.app.R.color.bririvik_blue);
        // Observing with getViewLifecycleOwner() stops delivery after onDestroyView, so
        // the labels are never bound to a released binding.
        getViewModel().getLocalizationLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 6));
        // Each listener keeps a reference to this fragment; the int argument is passed through
        // unchanged.
        getBinding().includeToolbar.btnBack.setOnClickListener(new FragmentClickListener(this, 18));
        getBinding().btnOk.setOnClickListener(new ClickDispatcher(this, 16));
        getBinding().tvMessage.setOnClickListener(new app.social.FragmentClickListener(this, 23));
        ReferViewModel model = getViewModel();
        // Launched in the ViewModel's scope rather than the view's, so it is cancelled only when
        // the ViewModel is cleared. Because it runs on every onViewCreated, coming back from the
        // back stack fetches the profile again.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetProfileCoroutine(model, null));
        ReferViewModel model1 = getViewModel();
        // Runs alongside the profile coroutine; the shown code does not order the two.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReferMasterDataCoroutine(model1, null));
        // Like the localization observer, this stops delivering once the view is destroyed.
        getViewModel().messages.observe(getViewLifecycleOwner(), new FragmentObserver(this, 11));

    }
}
