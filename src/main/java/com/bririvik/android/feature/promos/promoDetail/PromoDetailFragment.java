/*
 * Shows one promotion in detail. onViewCreated reads promotionId from the navigation arguments and
 * calls loadPromotion; the resulting DetailEvent or ErrorEvent reaches handleEvent. A DetailEvent
 * fills the title and summary, the HTML description and terms, an image pager with tab dots, the
 * share action and the call-to-action button. An ErrorEvent opens a one-button dialog. The loading
 * LiveData goes to viewHelper, and localization changes go to FragmentObserver. loadPromotion runs
 * on every view creation, so rotating or returning to this screen loads the promotion again.
 */
package com.bririvik.android.feature.promos.promoDetail;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import app.dialog.ProgressHelper;
import androidx.navigation.NavArgsLazy;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;
import com.bririvik.domain.models.promotion.PromoDetailTranslation;

import app.callbacks.FragmentObserver;
import app.databinding.TabbedBinding;
import app.promos.detail.PromoBaseFragment;
import app.promos.detail.PromoDetailArgs;
import app.promos.detail.PromoDetailEvent;
import app.promos.detail.ShareClickListener;
import app.promos.detail.UnitSupplier;
import app.ui.advertisement.AdClickListener;
import app.ui.base.BaseDialogFragment;
import com.bririvik.android.utils.FragmentViewBindingDelegateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.click.ClickDispatcher;
import app.ui.widgets.ImageSliderAdapter;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import my.com.bririvik.app.R;

/**
 * One promotion: its images, text and terms; share sends its title and link, and the button opens
 * its page.
 */
public final class PromoDetailFragment extends PromoBaseFragment<PromoDetailViewModel, PromoDetailEvent> {

    /**
     * Property metadata for the binding delegate; getBinding passes element 0 of this array to
     * getValue.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            PromoDetailFragment.class, "binding", "getBinding()Lapp/databinding/TabbedBinding;", 0))};
    // The helpers read the same array under this name.
    public static final KProperty<Object>[] s = bindingProperties;

    /**
     * Bound from the fragment's view through TabbedBinding::bind, so getBinding is only usable
     * while a view exists.
     */
    public final FragmentViewBindingDelegate binding = FragmentViewBindingDelegateKt.viewBinding(this, TabbedBinding::bind);
    /**
     * Scoped to this fragment's own ViewModelStore, so the view model survives view recreation.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(PromoDetailViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);
    /**
     * observeLoading is called on this in onViewCreated, so it must be set by then.
     */
    public ProgressHelper viewHelper;

    public PromoDetailFragment() {
        super(R.layout.fragment_promo_detail);
    }

    public final TabbedBinding getBinding() {
        return (TabbedBinding) binding.getValue(this, bindingProperties[0]);
    }

    public final PromoDetailViewModel getViewModel() {
        return (PromoDetailViewModel) viewModelLazy.getValue();
    }

    @Override
    public final PromoDetailViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final String screenName() {
        return "promotion-detail";
    }

    @Override
    public final String screenTag() {
        return "PromoDetailFragment";
    }

    @Override
    public final void handleEvent(PromoDetailEvent event) {
        // Only DetailEvent and ErrorEvent are rendered; any other event is ignored here.
        if (event instanceof PromoDetailEvent.DetailEvent) {
            // The loader leaves only the translation for the app's language.
            PromoDetailTranslation translation = ((PromoDetailEvent.DetailEvent) event).promoDetail.getTranslations().get(0);
            getBinding().tvTitle.setText(translation.getTitle());
            getBinding().tvSummary.setText(translation.getSummary());
            // The description and terms arrive as HTML; COMPACT mode separates block elements with
            // a single line break.
            getBinding().tvDescription.setText(Html.fromHtml(translation.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            getBinding().tvTnc.setText(Html.fromHtml(translation.getTnc(), Html.FROM_HTML_MODE_COMPACT));
            // Each DetailEvent gets a new adapter, so a repeated event replaces the images instead
            // of adding to them.
            getBinding().pgImages.setAdapter(new ImageSliderAdapter(requireContext(), translation.getDetailImageUrls()));
            getBinding().tabImageIndicator.setupWithViewPager(getBinding().pgImages);
            // The dots show only for more than one image: one image hides them, three images show
            // three dots.
            getBinding().tabImageIndicator.setVisibility(translation.getDetailImageUrls().size() > 1 ? View.VISIBLE : View.GONE);
            // The share listener captures this translation and event, and a later DetailEvent
            // installs a new listener.
            getBinding().toolbarBinding.ivToolbarAction.setOnClickListener(new ShareClickListener(this, translation, event));
            // An empty ctaUrl hides the button; the listener below is still set, but a gone view
            // takes no taps.
            getBinding().actionButton.setVisibility(translation.getCtaUrl().isEmpty() ? View.GONE : View.VISIBLE);
            getBinding().actionButton.setOnClickListener(new AdClickListener(5, this, translation));
        } else if (event instanceof PromoDetailEvent.ErrorEvent) {
            PromoDetailEvent.ErrorEvent error = (PromoDetailEvent.ErrorEvent) event;
            // The dialog's one button uses the localized OK label with UnitSupplier as its action;
            // it is shown on the child fragment manager under the tag ErrorDialog, so it belongs
            // to this fragment.
            BaseDialogFragment.showDialog(this, error.error.title, error.error.message, new Pair<String, Function0<Unit>>(getViewModel().getLocalization().getBtnOk(), UnitSupplier.INSTANCE), null).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        getViewModel().getLocalizationLiveData().observe(getViewLifecycleOwner(), new FragmentObserver(this, 14));
        viewHelper.observeLoading(this, getViewModel().loading);
        getBinding().toolbarBinding.ivToolbarBack.setOnClickListener(new ClickDispatcher(this, 21));

        // The arguments are read when getValue is called; requireArguments throws if the fragment
        // was opened without arguments.
        NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PromoDetailArgs.class), this::requireArguments);
        getViewModel().loadPromotion(((PromoDetailArgs) args.getValue()).promotionId);
    }
}
