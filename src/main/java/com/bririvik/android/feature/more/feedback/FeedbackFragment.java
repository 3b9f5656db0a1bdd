/*
 * Runs the feedback form screen: a toolbar, a dropdown actvDropdown, a content field etContent
 * with a text watcher, and btnSubmit. The FeedbackViewModel sits in this fragment's own store, and
 * the FormInputBinding is made lazily from the root view. onViewCreated wires labels, loading
 * state and listeners, then launches MasterDataCoroutine in the view model's scope. Its outcomes
 * come back to onEvent as FeedbackResult values: categories fill the dropdown, an empty result
 * opens a success dialog, and an error result opens a dialog with the error's title and message.
 */
package com.bririvik.android.feature.more.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import app.dialog.ProgressHelper;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import androidx.lifecycle.ViewModelKt;
import app.databinding.FormInputBinding;
import kotlin.jvm.internal.Reflection;
import com.bririvik.android.utils.FragmentBindingKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.ui.click.ClickDispatcher;
import app.ui.feedback.ClearFeedbackAction;
import app.ui.feedback.FeedbackResult;
import app.ui.feedback.HiltFeedbackFragment;
import app.ui.feedback.MasterDataCoroutine;
import app.ui.feedback.NoOpAction;
import app.ui.feedback.WordCounterWatcher;
import lanlebex.support.ErrorMessageObserver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.reflect.KProperty;
import app.ui.base.BaseDialogFragment;
import app.model.payload.AppError;
import app.social.FragmentClickListener;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.base.BaseViewModel;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;

public final class FeedbackFragment extends HiltFeedbackFragment {
    /**
     * Holds the one "binding" property description; getBinding passes index 0 to the delegate's
     * getValue.
     */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(FeedbackFragment.class, "binding",
            "getBinding()Lapp/databinding/FormInputBinding;", 0))};
    /**
     * This class never assigns it; onViewCreated reads it, so it has to be set before the view is
     * created.
     */
    public ProgressHelper progressHelper;
    public final LinkedHashMap entries;
    public final ViewModelLazy viewModel;
    public final FragmentViewBindingDelegate binding;

    public FeedbackFragment() {
        super(my.com.bririvik.app.R.layout.fragment_feedback);
        entries = new LinkedHashMap<>();
        // Makes this fragment the store owner, so the view model survives view recreation but is
        // cleared with the fragment. The null factory producer leaves creation to the fragment's
        // default factory, with creation extras from getDefaultViewModelCreationExtras.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // view model scoped to this fragment's own store
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
        binding = FragmentBindingKt.viewBinding(this, ViewBinder.INSTANCE);
    }

    @Override
    public final String getScreenTag() {
        return "FeedbackFragment";
    }

    @Override
    public final String getScreenName() {
        return "feedback";
    }

    @Override
    public final BaseViewModel viewModel() {
        // Returns the same lazily created instance as getViewModel, so the base class and this
        // fragment share one view model.
        return getViewModel();
    }

    @Override
    public final void onEvent(Object event) {
        FeedbackResult result = (FeedbackResult) event;
        if (result instanceof FeedbackResult.CategoriesResult) {
            List categories = ((FeedbackResult.CategoriesResult) result).categories;
            // Each category becomes one row with the platform's simple_dropdown_item_1line layout.
            ArrayAdapter adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line,
                    categories);
            getBinding().actvDropdown.setAdapter(adapter);
            // The first category becomes the shown text, and false stops the dropdown from
            // filtering on that text. CollectionsKt.first throws NoSuchElementException on an
            // empty list.
            getBinding().actvDropdown.setText((CharSequence) CollectionsKt.first(categories), false);
        } else if (result instanceof FeedbackResult.EmptyResult) {
            // The dialog message is the empty string. The OK button runs a ClearFeedbackAction
            // built around this fragment.
            String lblFeedbackSubmitted = getViewModel().getLabels().getLblFeedbackSubmitted();
            String btnOk = getViewModel().getLabels().getBtnOk();
            ClearFeedbackAction action = new ClearFeedbackAction(this);
            // Shown through the child fragment manager under the tag "SuccessDialog", so the
            // dialog belongs to this fragment.
            BaseDialogFragment.showDialog(this, lblFeedbackSubmitted, "", new Pair<String, Function0<Unit>>(btnOk, action), null)
                    .show(getChildFragmentManager(), "SuccessDialog");
        } else if (result instanceof FeedbackResult.ErrorResult) {
            // The error's own title and message fill the dialog, and OK runs NoOpAction.INSTANCE,
            // so the dialog only closes.
            AppError error = ((FeedbackResult.ErrorResult) result).error;
            String title = error.title;
            String message = error.message;
            String btnOk = getViewModel().getLabels().getBtnOk();
            BaseDialogFragment.showDialog(this, title, message, new Pair<String, Function0<Unit>>(btnOk, NoOpAction.INSTANCE), null)
                    .show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    public final FormInputBinding getBinding() {
        KProperty<Object> property = delegatedProperties[0];
        return (FormInputBinding) binding.getValue(this, property);
    }

    public final FeedbackViewModel getViewModel() {
        // getValue creates the view model once and then returns the stored instance.
        return (FeedbackViewModel) viewModel.getValue();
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
        // The observer is tied to the view lifecycle owner, so it is removed with the view and
        // added again on the next onViewCreated.
        getViewModel().labels.observe(getViewLifecycleOwner(), new ErrorMessageObserver(this, 11));
        ProgressHelper progressHelper = this.progressHelper;
        // Throws NullPointerException if progressHelper was never set.
        progressHelper.c(this, getViewModel().loading);
        // Takes the title once from the current localization value; later label changes reach the
        // screen only through the observer above.
        getBinding().toolbar.toolbarTitle.setText(getViewModel().getLabels().getLblMoreFeedback());
        getBinding().toolbar.toolbarBackButton.setOnClickListener(new ClickDispatcher(this, 14));
        TextView etContent = getBinding().etContent;
        etContent.addTextChangedListener(new WordCounterWatcher(this));
        getBinding().btnSubmit.setOnClickListener(new FragmentClickListener(this, 20));
        FeedbackViewModel model = getViewModel();
        // The master-data load runs in the view model's scope, so it keeps going across view
        // recreation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MasterDataCoroutine(model, null));
    }
}
