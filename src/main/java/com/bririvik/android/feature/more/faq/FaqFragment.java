/*
 * Shows the FAQ screen: a toolbar over a vertical RecyclerView of FAQ entries that the screen's
 * view model supplies. The constructor sets up two lazy holders: a FaqViewModel kept in this
 * fragment's own ViewModelStore, and a ToolbarListBinding built from the root view through
 * ViewBinder. onViewCreated wires the toolbar, installs a new FaqFacilityAdapter and then launches
 * FaqFetchCoroutine in the view model's scope. Results arrive in onEvent, which writes a FaqList's
 * items into the adapter set by onViewCreated.
 */
package com.bririvik.android.feature.more.faq;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import androidx.lifecycle.ViewModelKt;
import app.databinding.ToolbarListBinding;
import kotlin.jvm.internal.Reflection;
import com.bririvik.android.utils.FragmentBindingKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.ui.click.ClickDispatcher;
import faq.FaqFacilityAdapter;
import faq.FaqFetchCoroutine;
import faq.FaqState;
import faq.HiltBaseFragment;
import app.home.actions.LiveDataObserver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.reflect.KProperty;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewModel;

import java.util.LinkedHashMap;

public final class FaqFragment extends HiltBaseFragment {
    /**
     * Holds the one property description, for "binding", that getBinding passes to the delegate's
     * getValue at index 0.
     */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(FaqFragment.class, "binding",
            "getBinding()Lapp/databinding/ToolbarListBinding;", 0))};
    public FaqFacilityAdapter adapter;
    /**
     * Emptied in onDestroyView each time the view goes away.
     */
    public final LinkedHashMap entries;
    public final ViewModelLazy viewModel;
    public final FragmentViewBindingDelegate binding;

    public FaqFragment() {
        super(my.com.bririvik.app.R.layout.fragment_faq);
        entries = new LinkedHashMap<>();
        // The producer returns this fragment, so the view model lives in the fragment's store and
        // outlives view recreation but not the fragment. Creation extras come from
        // getDefaultViewModelCreationExtras, and because the factory producer is null the
        // fragment's default factory builds the view model.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // view model scoped to this fragment's own store
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FaqViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
        // The delegate turns the root view into a ToolbarListBinding by calling
        // ViewBinder.INSTANCE, which calls ToolbarListBinding.bind.
        binding = FragmentBindingKt.viewBinding(this, ViewBinder.INSTANCE);
    }

    @Override
    public final String getScreenTag() {
        return "FaqFragment";
    }

    @Override
    public final String getScreenName() {
        return "faq";
    }

    @Override
    public final BaseViewModel viewModel() {
        // getValue creates the view model on its first call and returns that same instance from
        // the store afterwards.
        return (FaqViewModel) viewModel.getValue();
    }

    @Override
    public final void onEvent(Object event) {
        FaqState state = (FaqState) event;
        // FaqState values of any other kind are ignored.
        if (state instanceof FaqState.FaqList) {
            BaseListAdapter adapter = this.adapter;
            adapter.updateItems(((FaqState.FaqList) state).faqs);
        }
    }

    public final ToolbarListBinding getBinding() {
        KProperty<Object> property = delegatedProperties[0];
        // Reads through the delegate, so it needs a created view; getBinding is only called from
        // onViewCreated here.
        return (ToolbarListBinding) binding.getValue(this, property);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        entries.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        new StatusBarUtils(activity, this, my.com.bririvik.app.R.color.bririvik_blue);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, and the next onViewCreated adds a fresh one.
        ViewModelLazy viewModel = this.viewModel;
        ((FaqViewModel) viewModel.getValue()).getLocalizationLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 3));
        getBinding().toolbar.toolbarTitle.setText(getString(my.com.bririvik.app.R.string.title_faq));
        getBinding().toolbar.toolbarBackButton.setOnClickListener(new ClickDispatcher(this, 13));

        // A new adapter is made for each view, because the RecyclerView is rebuilt with each view.
        this.adapter = new FaqFacilityAdapter(0);
        RecyclerView itemList = getBinding().itemList;
        itemList.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().itemList.setAdapter(this.adapter);

        FaqViewModel model = (FaqViewModel) viewModel.getValue();
        // The fetch runs in the view model's scope, not the view's, so it keeps going across view
        // recreation and ends when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FaqFetchCoroutine(model, null));
    }
}
