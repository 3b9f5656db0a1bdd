/*
 * Shows the merchandise catalogue as a one-column list with a search box, a category spinner and a
 * sort spinner. On view creation it binds the layout to MerchandiseListViewModel and feeds
 * debounced search text to the view model. It then installs the adapter, observes the merchandise
 * LiveData and launches the profile and category loaders. Those loaders answer through
 * handleEvent: a profile shows the points badge, no profile hides it, categories fill both
 * spinners, and an error opens a dialog. progressHelper must be set before onViewCreated runs, or
 * the view cannot be built.
 */
package com.bririvik.android.feature.redeem.merchandiseList;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.w_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.actions.LiveDataObserver;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import app.callbacks.FragmentObserver;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.collections.CollectionsKt;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.merchandise.MerchandiseCategory;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.databinding.MerchandiseListBinding;

import kotlin.Pair;

import app.model.payload.AppError;

import kotlinx.coroutines.flow.FlowKt;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModelKt;

import app.errors.FragmentClickListener;

import app.merchandise.CategoriesLoader;
import app.merchandise.CategorySelectListener;
import app.merchandise.EmptyCallback;
import app.merchandise.Hilt_MerchandiseListFragment;
import merchandise.ItemClickListener;
import app.merchandise.MerchandiseAdapter;
import app.merchandise.MerchandiseListUiState;
import app.merchandise.ProfileLoader;
import app.merchandise.SearchTextCollector;
import app.merchandise.SortSelectListener;

import my.com.bririvik.app.R;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import text.TextChangeCollector;
import text.TextChangeFlow;

import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseViewModel;

public final class MerchandiseListFragment extends Hilt_MerchandiseListFragment {
    /**
     * Property key handed to the binding delegate in getBinding; index 0 is its only entry.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(MerchandiseListFragment.class, "binding", "getBinding()Lcom/bririvik/android/databinding/FragmentMerchandiseListBinding;", 0)};
    public w_2 progressHelper;
    public MerchandiseAdapter adapter;
    public final LinkedHashMap itemCache;
    public final ViewModelLazy viewModel;
    public final FragmentViewBindingDelegate binding;

    /**
     * The layout id given to the superclass is the view the binding delegate later binds through
     * ViewBinder.
     */
    public MerchandiseListFragment() {
        super(R.layout.fragment_merchandise_list);
        this.itemCache = new LinkedHashMap<>();

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model is scoped to this fragment's own ViewModelStore, so it survives
        // configuration changes and is not shared with the activity.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MerchandiseListViewModel.class), new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
        this.binding = FragmentViewBindingDelegateKt.viewBinding(this, ViewBinder.INSTANCE);
    }

    @Override
    public final String screenTag() {
      return "MerchandiseListFragment";
    }

    @Override
    public final String screenName() {
      return "merchandise-list";
    }

    @Override
    public final BaseViewModel viewModel() {
      return getViewModel();
    }

    @Override
    public final void handleEvent(Object o) {
        MerchandiseListUiState event = (MerchandiseListUiState) o;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a guest's toolbar leaves no gap
        // where the points would be.
        if (event instanceof MerchandiseListUiState.ProfileState) {
            View pointsView = getBinding().toolbar.llPoints;
            pointsView.setVisibility(0);
            getBinding().toolbar.tvPoints.setText(((MerchandiseListUiState.ProfileState) event).profile.getPoint());
        } else if (event instanceof MerchandiseListUiState.NoProfile) {
            View pointsView = getBinding().toolbar.llPoints;
            pointsView.setVisibility(8);
        } else if (event instanceof MerchandiseListUiState.CategoriesState) {
            // The localized all-types label goes first, so category names start at position 1:
            // categories A and B give the entries [all types, A, B].
            List items = AppUtils.mutableListOf(new String[]{getViewModel().getLocalization().getLblAllTypes()});
            Iterable<MerchandiseCategory> categories = (Iterable) ((MerchandiseListUiState.CategoriesState) event).categories;
            ArrayList categoryNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (MerchandiseCategory category : categories) {
                categoryNames.add(category.getName());
            }
            items.addAll(categoryNames);
            ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(requireContext(), R.layout.dropdown_item, items);
            getBinding().spinner.setAdapter(spinnerArrayAdapter);
            // The listener receives the event itself, so it holds the same category list this
            // spinner was built from.
            getBinding().spinner.setOnItemSelectedListener(new CategorySelectListener(this, event));
            // The sort spinner is filled only when categories arrive, so until then it has no
            // entries.
            ArrayAdapter sortArrayAdapter = new ArrayAdapter<>(requireContext(), R.layout.dropdown_item, getViewModel().getSortOptions());
            getBinding().secondSpinner.setAdapter(sortArrayAdapter);

            getBinding().secondSpinner.setOnItemSelectedListener(new SortSelectListener(this));
        } else if (event instanceof MerchandiseListUiState.ErrorState) {
            AppError error = ((MerchandiseListUiState.ErrorState) event).error;
            String title = error.title;
            String message = error.message;
            String btnOk = getViewModel().getLocalization().getBtnOk();

            // The dialog has a single OK button whose callback is EmptyCallback, and it is shown
            // in the child fragment manager under the tag "ErrorDialog"; any other event type is
            // ignored.
            BaseDialogFragment.showDialog(this, title, message, new Pair<>(btnOk, EmptyCallback.INSTANCE), null, 44).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    public final MerchandiseListBinding getBinding() {
      KProperty<Object> kProperty = bindingProperties[0];
      return (MerchandiseListBinding) this.binding.getValue(this, kProperty);
    }

    public final MerchandiseListViewModel getViewModel() {
      // Reading the lazy creates the view model on first access; later calls return the same
      // instance.
      return (MerchandiseListViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
      super.onDestroyView();
      this.itemCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Giving the binding both the view model and the view lifecycle owner lets layout
        // expressions follow LiveData only while this view exists.
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        FragmentActivity activity = requireActivity();
        // Built only for its effect on the status bar; the instance is not kept.
        new StatusBarUtils(activity, this, R.color.bririvik_blue);
        getViewModel().getLocalizationLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 8));

        w_2 progressHelper = this.progressHelper;

      // progressHelper is never assigned in this class; if nothing has set it before the view is
      // created, this throws and the rest of setup never runs.
      if (progressHelper == null) {
        Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
        throw null;
      } else {
        progressHelper.c(this, getViewModel().loading);
        EditText editText = getBinding().etSearch;

        // Search text changes, debounced before being handed to the view model
        TextChangeFlow textChangeFlow = new TextChangeFlow(editText, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        // Text changes come from a callback flow over the EditText, buffered with
        // BufferOverflow.SUSPEND, so no change is dropped when the collector lags.
        Flow textChanges = FlowKt.buffer(FlowKt.flowOn(FlowKt.callbackFlow(textChangeFlow), emptyContext), -2, overflow);
        TextChangeCollector textChangeCollector = new TextChangeCollector(editText, null);
        // Debounce waits for 500 ms without a change: typing "mug" within half a second sends only
        // the final text, once, 500 ms after the last key.
        Flow fVarA = FlowKt.debounce(FlowKt.onStart(textChanges, textChangeCollector), 500L);
        SearchTextCollector searchTextCollector = new SearchTextCollector(this, null);
        FlowKt.launchIn(FlowKt.onEach(fVarA, searchTextCollector), LifecycleOwnerKt.getLifecycleScope(this));
        getBinding().toolbar.toolbarButton.setOnClickListener(new FragmentClickListener(this, 24));
        Localization content = getViewModel().getLocalization();
        ItemClickListener itemClickListener = new ItemClickListener(this);
        // The adapter is built with the localization that is current at this moment, and it must
        // be assigned before the check below, which otherwise throws.
        this.adapter = new MerchandiseAdapter(content, itemClickListener);
        RecyclerView layoutRecyclerView = getBinding().recyclerView;
        requireContext();
        // A grid with span count 1 lays the items out in a single column.
        layoutRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        RecyclerView recyclerView = getBinding().recyclerView;
        MerchandiseAdapter merchandiseAdapter2 = this.adapter;

      if (merchandiseAdapter2 != null) {
        recyclerView.setAdapter(merchandiseAdapter2);
        // Observed with the view lifecycle, so updates stop when the view is destroyed and start
        // again for a new view.
        getViewModel().merchandiseList.observe(getViewLifecycleOwner(), new FragmentObserver(this, 15));
        MerchandiseListViewModel viewModel = getViewModel();

        // Both loaders run in the view model scope and answer through handleEvent; because they
        // start on every onViewCreated, returning to this screen reloads the profile and
        // categories.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(viewModel),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new ProfileLoader(viewModel, null));
        MerchandiseListViewModel viewModel2 = getViewModel();

        BuildersKt.launch(
            ViewModelKt.getViewModelScope(viewModel2),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new CategoriesLoader(viewModel2, null));
        return;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
      }
    }
}
