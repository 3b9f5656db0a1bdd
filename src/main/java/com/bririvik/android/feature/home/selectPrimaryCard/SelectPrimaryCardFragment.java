/*
 * Lists the member cards passed in navigation arguments and lets the user pick one as primary.
 * onViewCreated reads the card array, sets up the toolbar and a RecyclerView backed by
 * HomeListAdapter, whose selection callback is OnCardSelected. The view model is scoped to this
 * fragment, and its states arrive in handleEvent. An Idle state opens a success dialog whose OK is
 * paired with NavigateUpAction. An Error state opens a dialog with the error's own title and
 * message and an OK paired with NoOpAction.
 */
package com.bririvik.android.feature.home.selectPrimaryCard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FragmentObserver;
import app.errors.FragmentClickListener;
import app.feature.selectprimarycard.BaseHiltFragment;
import app.feature.selectprimarycard.FragmentArguments;
import app.feature.selectprimarycard.NavigateUpAction;
import app.feature.selectprimarycard.NoOpAction;
import app.feature.selectprimarycard.OnCardSelected;
import app.feature.selectprimarycard.SelectPrimaryCardFragmentArgs;
import app.feature.selectprimarycard.ViewState;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.home.actions.HomeListAdapter;
import app.model.payload.AppError;
import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewModel;
import app.ui.widgets.ConfigurableSpacingDecoration;

import app.databinding.StationListBaseBinding;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.domain.models.auth.MemberCard;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

public final class SelectPrimaryCardFragment extends BaseHiltFragment {

    public static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(
            SelectPrimaryCardFragment.class, "binding",
            "getBinding()Lapp/databinding/StationListBaseBinding;", 0))};

    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final String screenTag() {
        return "SelectPrimaryCardFragment";
    }

    @Override
    public final String screenName() {
        return "select-primary-card";
    }

    public final Lazy<SelectPrimaryCardViewModel> viewModel;

    public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegateKt
            .viewBinding(this, StationListBaseBinding::bind);

    /**
     * Null until onViewCreated copies the card array from the navigation arguments.
     */
    public List<MemberCard> cardList;

    /**
     * Created in onViewCreated; null before the view exists.
     */
    public HomeListAdapter adapter;

    @Override
    public final void handleEvent(Object event) {
        // Every event is cast to ViewState, so any other type throws ClassCastException; states
        // other than Idle and Error do nothing.
        ViewState viewState = (ViewState) event;
        if (viewState instanceof ViewState.Idle) {
            String string = getString(R.string.text_primary_card_selected);
            String string2 = getString(R.string.action_ok);
            // Shown on the child fragment manager under the tag SuccessDialog, with an empty
            // message and OK bound to NavigateUpAction for this fragment.
            BaseDialogFragment.showDialog(this, string, "", new Pair(string2, new NavigateUpAction(this)), null, 36).show(getChildFragmentManager(), "SuccessDialog");
            return;
        }
        if (viewState instanceof ViewState.Error) {
            AppError bririvikError = ((ViewState.Error) viewState).error;
            String str = bririvikError.title;
            String str2 = bririvikError.message;
            String string3 = getString(R.string.action_ok);
            // Title and message come straight from the AppError; shown on the child fragment
            // manager under the tag ErrorDialog.
            BaseDialogFragment.showDialog(this, str, str2, new Pair(string3, NoOpAction.instance), null, 44).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    @Override
    public final BaseViewModel viewModel() {
        // The first call creates the view model through the lazy built in the constructor.
        return (SelectPrimaryCardViewModel) viewModel.getValue();
    }

    public SelectPrimaryCardFragment() {
        super(R.layout.fragment_select_primary_card);
        SelectPrimaryCardFragment$OwnerProducer fragmentOwner = new SelectPrimaryCardFragment$OwnerProducer(this);
        // The store comes from this fragment through the owner and store producers, and the extras
        // from getDefaultViewModelCreationExtras; with a null factory producer, the fragment's
        // default factory is used.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectPrimaryCardViewModel.class), new SelectPrimaryCardFragment$StoreProducer(fragmentOwner), this::getDefaultViewModelCreationExtras, null);
    }

    public final StationListBaseBinding getBinding() {
        return (StationListBaseBinding) binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getBinding().getRoot().setSystemUiVisibility(8192);
        new FragmentObserver(this, 1).onChanged(((SelectPrimaryCardViewModel) viewModel.getValue()).getLocalization());
        // FragmentArguments supplies the Bundle for the navigation args, and the card array is
        // copied into a List; cardList must be set here before updateItems below.
        this.cardList = ArraysKt.toList(((SelectPrimaryCardFragmentArgs) new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectPrimaryCardFragmentArgs.class), new FragmentArguments(this)).getValue()).getCardList());
        getBinding().toolbar.tvTitle.setText(getString(R.string.title_select_primary_card));
        getBinding().toolbar.ivBack.setOnClickListener(new FragmentClickListener(this, 5));

        OnCardSelected onCardSelected = new OnCardSelected(this);

        // OnCardSelected is the callback the adapter calls when a card is picked.
        this.adapter = new HomeListAdapter(onCardSelected, 1);
        RecyclerView recyclerView = getBinding().stationList;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView2 = getBinding().stationList;
        Context requireContext = requireContext();
        // Item spacing comes from three dimension resources, resolved through the fragment's
        // context.
        recyclerView2.addItemDecoration(new ConfigurableSpacingDecoration(requireContext, R.dimen.grid_item_spacing, R.dimen.horizontal_margin, R.dimen.margin_0));
        RecyclerView recyclerView3 = getBinding().stationList;
        // The adapter is attached before updateItems, so the cards it receives are bound to this
        // RecyclerView.
        recyclerView3.setAdapter(this.adapter);
        BaseListAdapter baseListAdapter = this.adapter;
        // Fills the list with the cards read from the arguments, using the same adapter through
        // its BaseListAdapter type.
        baseListAdapter.updateItems(this.cardList);
    }
}
