/*
 * Shows the profile form and sends edits through EditProfileViewModel. onViewCreated applies the
 * localized texts once and ties the view model's loading flag to viewHelper. It wires the back and
 * submit buttons and attaches an observer to each option list before the profile fetch and load()
 * start. Results come back through handleEvent: an ErrorState shows the mapped title and message,
 * and ProfileUpdated shows a success dialog whose OK runs NavigateUpAction.
 */
package com.bririvik.android.feature.more.editProfile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import app.dialog.ProgressHelper;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.base.EditProfileListObserver;
import app.base.EditProfileObserver;
import app.base.GetProfileCoroutine;
import app.base.HiltBaseFragment;
import app.base.NavigateUpAction;
import app.base.NoOpAction;
import app.base.ProfileOptionsObserver;
import app.base.UiState;
import app.databinding.ProfileFormBinding;
import app.errors.FragmentClickListener;
import app.ui.base.BaseDialogFragment;
import app.ui.base.BaseViewModel;
import app.ui.click.ClickDispatcher;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import my.com.bririvik.app.R;

/**
 * Edit profile: the stored profile in a form, with dropdowns filled from master data and the
 * country, nationality and state lists; save sends it to the server.
 */
public final class EditProfileFragment extends HiltBaseFragment<EditProfileViewModel, UiState> {

    /**
     * Single-entry property table that the binding delegate receives on every getValue call; index
     * 0 describes getBinding.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            EditProfileFragment.class, "binding", "getBinding()Lapp/databinding/ProfileFormBinding;", 0))};

    /**
     * getBinding reads the binding through this delegate, which is given ProfileFormBinding::bind
     * to build it from the fragment's view.
     */
    public final FragmentViewBindingDelegate bindingDelegate = new FragmentViewBindingDelegate<>(this, ProfileFormBinding::bind);
    /**
     * The view model is kept in this fragment's ViewModelStore and built with its default creation
     * extras. It therefore outlives configuration changes, and every getViewModel call returns the
     * same instance.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(EditProfileViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);
    /**
     * Must be set before onViewCreated runs, because onViewCreated calls observeLoading on it.
     */
    public ProgressHelper viewHelper;

    public EditProfileFragment() {
        super(R.layout.fragment_edit_profile);
    }

    public final ProfileFormBinding getBinding() {
        return (ProfileFormBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /** The observers' name for the same binding. */
    public final ProfileFormBinding getBinding2() {
        return getBinding();
    }

    public final EditProfileViewModel getViewModel() {
        return (EditProfileViewModel) viewModelLazy.getValue();
    }

    @Override
    public final EditProfileViewModel viewModel() {
        return getViewModel();
    }

    /**
     * screenName and screenTag hand the base fragment fixed strings for this screen.
     */
    @Override
    public final String screenName() {
        return "edit-profile";
    }

    @Override
    public final String screenTag() {
        return "EditProfileFragment";
    }

    @Override
    public final void handleEvent(UiState event) {
        // The OK label is read before branching because both dialogs use it; any other UiState
        // shows nothing.
        String ok = getViewModel().getLocalization().getBtnOk();
        if (event instanceof UiState.ErrorState) {
            UiState.ErrorState error = (UiState.ErrorState) event;
            // OK runs NoOpAction, so the button takes no further step; both dialogs go through the
            // child fragment manager under the same tag.
            BaseDialogFragment.showDialog(this, error.error.title, error.error.message, new Pair<String, Function0<Unit>>(ok, NoOpAction.INSTANCE), null).show(getChildFragmentManager(), "ErrorDialog");
        } else if (event instanceof UiState.ProfileUpdated) {
            // Saved: confirming goes back to More, which loads the profile again.
            BaseDialogFragment.showDialog(this, getViewModel().getLocalization().getLblEditProfile(), getViewModel().getLocalization().getLblProfileUpdateSuccess(), new Pair<String, Function0<Unit>>(ok, new NavigateUpAction(this)), null).show(getChildFragmentManager(), "ErrorDialog");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Colors the status bar for this screen; the instance is not kept.
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        // The localization is applied once by calling the observer directly; this class never
        // registers it, so later changes are not picked up here.
        new ProfileOptionsObserver(this, 0).onChanged(getViewModel().getLocalization());
        viewHelper.observeLoading(this, getViewModel().loading);
        getBinding().toolbarBinding.ivToolbarBack.setOnClickListener(new FragmentClickListener(this, 12));
        getBinding().submitButton.setOnClickListener(new ClickDispatcher(this, 12));

        EditProfileViewModel viewModel = getViewModel();
        // Every observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and added again on the next onViewCreated, when LiveData hands it the latest
        // list.
        viewModel.raceOptions.observe(getViewLifecycleOwner(), new EditProfileListObserver(this, 0));
        viewModel.titleOptions.observe(getViewLifecycleOwner(), new EditProfileListObserver(this, 1));
        viewModel.genderOptions.observe(getViewLifecycleOwner(), new EditProfileListObserver(this, 2));
        viewModel.professionOptions.observe(getViewLifecycleOwner(), new ProfileOptionsObserver(this, 1));
        viewModel.nationalityOptions.observe(getViewLifecycleOwner(), new ProfileOptionsObserver(this, 2));
        viewModel.designationOptions.observe(getViewLifecycleOwner(), new EditProfileObserver(this, 0));
        // The country list comes last (after the states); its observer also fills in the profile.
        viewModel.countryOptions.observe(getViewLifecycleOwner(), new EditProfileObserver(this, 1));

        // The profile fetch runs in the view model's scope, so it keeps going if the view goes
        // away, and neither it nor load() waits for the other.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GetProfileCoroutine(viewModel, null));
        // load() sets loading and fetches the option lists that the observers above receive.
        viewModel.load();
    }
}
