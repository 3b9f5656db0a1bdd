/*
 * Voucher history screen that gets a MyVoucherHistoryViewModel scoped to this fragment, binds its
 * layout through a view binding delegate, and lists vouchers in a RecyclerView fed by the model's
 * vouchers LiveData. onCreate sets the model's initialLoad flag from the "active" argument.
 * onViewCreated then reads that flag to choose the empty-state text and configure the adapter, and
 * VoucherSelectedHandler reads it to decide whether a tap navigates. onViewCreated also starts a
 * load coroutine in the model's scope, and error events from the model appear as a dialog.
 */
package voucher.history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import app.dialog.ProgressHelper;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.bririvik.android.feature.redeem.myVouchers.myVoucherHistory.MyVoucherHistoryViewModel;
import com.bririvik.android.utils.FragmentViewBindingDelegate;

import app.databinding.VoucherHistoryBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import app.callbacks.FragmentObserver;

import app.home.actions.LiveDataObserver;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import my.com.bririvik.app.R;

import app.ui.widgets.ConfigurableSpacingDecoration;

import kotlin.Pair;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseDialogFragment;

import app.voucher.VouchersAdapter;

import java.util.LinkedHashMap;

public final class SimpleInfoFragment extends HiltBaseFragment<MyVoucherHistoryViewModel, VoucherHistoryEvent> {

    /**
     * Property metadata for the binding delegate; getBinding passes its only entry to the
     * delegate's getValue.
     */
    public static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(SimpleInfoFragment.class, "binding", "getBinding()Lcom/bririvik/android/databinding/FragmentMyVoucherHistoryBinding;", 0))};
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public final FragmentViewBindingDelegate bindingDelegate;
    public final LinkedHashMap viewCache;
    /**
     * Not assigned by this class; onViewCreated throws an uninitialized-property exception if it
     * is still null.
     */
    public ProgressHelper progressHelper;
    public final ViewModelLazy viewModel;

    public SimpleInfoFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        OwnerProvider ownerProducer = new OwnerProvider(this);
        // The store comes from this fragment through OwnerProvider, so the model lives with the
        // fragment rather than its activity. Creation extras come from the fragment's defaults,
        // and the null factory argument means the default factory is used, which here is the Hilt
        // factory from HiltBaseFragment.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyVoucherHistoryViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
        // On access, the delegate binds the fragment's view with BindingFunction.
        this.bindingDelegate = FragmentViewBindingDelegateKt.viewBinding(this, BindingFunction.INSTANCE);
    }

    @Override
    public final String getScreenTag() {
        return SimpleInfoFragment.class.getSimpleName();
    }

    @Override
    public final String getScreenName() {
        return "my-voucher-history";
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public final void onEvent(VoucherHistoryEvent voucherHistoryEvent) {
        // Events of any other type are ignored.
        if (voucherHistoryEvent instanceof VoucherHistoryEvent.ErrorEvent) {
            BaseDialogFragment.showDialog(this, ((VoucherHistoryEvent.ErrorEvent) voucherHistoryEvent).error.title, ((VoucherHistoryEvent.ErrorEvent) voucherHistoryEvent).error.message, new Pair(getString(R.string.action_ok), NoOpCallback.INSTANCE)).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    public final VoucherHistoryBinding getBinding() {
        // Index 0 is the only entry in delegatedProperties.
        return (VoucherHistoryBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final MyVoucherHistoryViewModel getViewModel() {
        return (MyVoucherHistoryViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Missing arguments give true, but present arguments without an "active" key give false,
        // because getBoolean defaults to false.
        getViewModel().initialLoad = getArguments() != null ? getArguments().getBoolean("active") : true;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getViewModel().getLocalizationLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 16));
        // When initialLoad is true the empty-state text joins two labels with " / "; otherwise it
        // shows only the no-vouchers label. The labels are read from the localization at this
        // moment.
        getBinding().noVouchersText.setText(getViewModel().initialLoad ? getViewModel().getLocalization().getLblNoVouchers() + " / " + getViewModel().getLocalization().getLblRedeemedDesc() : getViewModel().getLocalization().getLblNoVouchers());
        ProgressHelper progressHelper2 = this.progressHelper;
        // All the list setup below depends on progressHelper; if it is unset, none of it happens
        // and an uninitialized-property exception is thrown instead.
        if (progressHelper2 != null) {
            progressHelper2.observeLoading(this, getViewModel().loading);
            boolean initialLoad = getViewModel().initialLoad;
            VouchersAdapter vouchersAdapter = new VouchersAdapter(initialLoad, getViewModel().getLocalization(), new VoucherSelectedHandler(this));
            RecyclerView recyclerView = getBinding().rvMyVouchers;
            Context requireContext = requireContext();
            // Vertical list (orientation 1), not laid out in reverse.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext, 1, false));
            RecyclerView recyclerView2 = getBinding().rvMyVouchers;
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            recyclerView2.addItemDecoration(new ConfigurableSpacingDecoration(requireContext2, R.dimen.grid_item_spacing, R.dimen.horizontal_margin, R.dimen.margin_0));
            getBinding().rvMyVouchers.setAdapter(vouchersAdapter);
            // Voucher lists reach the adapter only while the view lifecycle is at least started,
            // and the observer is removed when the view is destroyed.
            getViewModel().vouchers.observe(getViewLifecycleOwner(), new LiveDataObserver(vouchersAdapter, 9));
            MyVoucherHistoryViewModel model = getViewModel();
            // The load runs in the view model's scope, so it outlives view recreation but is
            // cancelled when the model is cleared; each onViewCreated starts another load.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVouchersCoroutine(model, null));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
        throw null;
    }

    /**
     * Function reference to the binding's static bind, handed to the view binding delegate.
     */
    public static final class BindingFunction extends FunctionReferenceImpl implements Function1 {
        public static final BindingFunction INSTANCE = new BindingFunction();

        public BindingFunction() {
            super(1, VoucherHistoryBinding.class, "bind", "bind(Landroid/view/View;)Lcom/bririvik/android/databinding/FragmentMyVoucherHistoryBinding;", 0);
        }

        @Override
        public final Object invoke(Object o) {
            View view = (View) o;
            Intrinsics.checkNotNullParameter(view, "p0");
            return VoucherHistoryBinding.bind(view);
        }
    }

    /**
     * Returns the fragment as the view model store owner for ViewModelStoreProvider.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public OwnerProvider(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override
        public final Object invoke() {
            return this.$this_viewModels;
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Function0 $ownerProducer;

        public ViewModelStoreProvider(OwnerProvider ownerProvider) {
            super(0);
            this.$ownerProducer = ownerProvider;
        }

        @Override
        public final ViewModelStore invoke() {
            // Casts the produced owner to ViewModelStoreOwner; with OwnerProvider, that owner is
            // the fragment.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }
}
