package com.bririvik.android.feature.more.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w_2;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import ai.ScopeUtils;
import app.databinding.FragmentFeedbackBinding;
import dh.z;
import dk.FragmentBindingKt;
import app.flowcombine.z0_2;
import app.ui.click.ClickDispatcher;
import app.ui.feedback.ClearFeedbackAction;
import app.ui.feedback.FeedbackResult;
import app.ui.feedback.HiltFeedbackFragment;
import app.ui.feedback.MasterDataCoroutine;
import app.ui.feedback.NoOpAction;
import app.ui.feedback.WordCounterWatcher;
import lanlebex.support.EventObserver;
import mj.f_2;
import app.model.payload.ErrorDetails;
import app.social.FragmentClickListener;
import app.ui.base.DialogFactory;
import app.ui.base.ScreenViewModel;
import sg.r_2;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Feedback form. It shows categories, a word-counted text field and a submit button, and reports
 * success or error in dialogs.
 */
public final class FeedbackFragment extends HiltFeedbackFragment {
    /**
     * getBinding reads index 0, the only descriptor here.
     */
    @SuppressWarnings("unchecked")
    public static final jh.j_2<Object>[] delegatedProperties = new jh.j_2[]{z0_2.g(FeedbackFragment.class,
            "getBinding()Lcom/bririvik/android/databinding/FragmentFeedbackBinding;")};
    /**
     * Dereferenced in onViewCreated without a null check, so it must be assigned before then.
     */
    public w_2 progressHelper;
    public final LinkedHashMap entries;
    public final ViewModelLazy viewModel;
    public final FragmentViewBindingDelegate binding;

    public FeedbackFragment() {
        super(my.com.bririvik.app.R.layout.fragment_feedback);
        entries = new LinkedHashMap<>();
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // view model scoped to this fragment's own store
        viewModel = dh.j_2.m(this, z.a(FeedbackViewModel.class), new ViewModelStoreProvider(ownerProducer), null);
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
    public final ScreenViewModel viewModel() {
        // The same instance as getViewModel().
        return getViewModel();
    }

    @Override
    public final void onEvent(Object event) {
        FeedbackResult result = (FeedbackResult) event;
        // Any result type not handled below is ignored.
        if (result instanceof FeedbackResult.CategoriesResult) {
            List categories = ((FeedbackResult.CategoriesResult) result).categories;
            ArrayAdapter adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line,
                    categories);
            getBinding().actvDropdown.setAdapter(adapter);
            // Items are cast to CharSequence. Passing false sets the text without filtering, so
            // the whole category list stays offered.
            getBinding().actvDropdown.setText((CharSequence) r_2.E0(categories), false);
        } else if (result instanceof FeedbackResult.EmptyResult) {
            String lblFeedbackSubmitted = getViewModel().getLabels().getLblFeedbackSubmitted();
            String btnOk = getViewModel().getLabels().getBtnOk();
            // Runs when the user confirms the success dialog.
            ClearFeedbackAction action = new ClearFeedbackAction(this);
            // Shown on the child fragment manager under the tag "SuccessDialog".
            DialogFactory.createDialog(this, lblFeedbackSubmitted, "", new rg.h_2<>(btnOk, action), null, 44)
                    .show(getChildFragmentManager(), "SuccessDialog");
        } else if (result instanceof FeedbackResult.ErrorResult) {
            // Title and message are shown as the error carries them.
            ErrorDetails error = ((FeedbackResult.ErrorResult) result).error;
            String title = error.title;
            String message = error.message;
            String btnOk = getViewModel().getLabels().getBtnOk();
            // The OK button runs no further action.
            DialogFactory.createDialog(this, title, message, new rg.h_2<>(btnOk, NoOpAction.INSTANCE), null, 44)
                    .show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    public final FragmentFeedbackBinding getBinding() {
        jh.j_2<Object> property = delegatedProperties[0];
        return (FragmentFeedbackBinding) binding.getValue(this, property);
    }

    public final FeedbackViewModel getViewModel() {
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
        // Tied to the view lifecycle, so it is removed with the view.
        getViewModel().events.observe(getViewLifecycleOwner(), new EventObserver(this, 11));
        w_2 progressHelper = this.progressHelper;
        // Binds this fragment to the view model's loading state.
        progressHelper.c(this, getViewModel().loading);
        // The title comes from the view model's labels, not from a string resource.
        getBinding().toolbar.toolbarTitle.setText(getViewModel().getLabels().getLblMoreFeedback());
        getBinding().toolbar.toolbarBackButton.setOnClickListener(new ClickDispatcher(this, 14));
        TextView etContent = getBinding().etContent;
        etContent.addTextChangedListener(new WordCounterWatcher(this));
        getBinding().btnSubmit.setOnClickListener(new FragmentClickListener(this, 20));
        FeedbackViewModel model = getViewModel();
        // Runs in the view model's scope. Master data is requested again each time the view is
        // created.
        f_2.h(ScopeUtils.viewModelScope(model), null, 0, new MasterDataCoroutine(model, null), 3);
    }
}
