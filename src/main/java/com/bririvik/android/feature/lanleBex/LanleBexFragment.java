/*
 * Drives the face-ID prompt screen. onCreate builds a BiometricHelper, and onViewCreated tints the
 * status bar, observes localization data for the view's lifetime and attaches three click
 * listeners. LanleBexViewModel is created lazily in this fragment's own ViewModelStore through
 * FragmentOwnerProvider and ViewModelStoreProvider, and the base class reaches it through
 * viewModel(). Events arrive in handleEvent, where an Idle state navigates on to the
 * allow-notification fragment.
 */
package com.bririvik.android.feature.lanleBex;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;

import lanlebex.support.BiometricPromptArgs;
import lanlebex.support.ErrorMessageObserver;
import lanlebex.support.HiltFragmentBase;
import lanlebex.support.UiState;

import app.ui.click.ClickDispatcher;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.databinding.FaceIdPromptBinding;

import androidx.navigation.fragment.NavHostFragment;

import app.dialog.BiometricHelper;

import app.errors.FragmentClickListener;

import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;


import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import app.ui.base.BaseViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class LanleBexFragment extends HiltFragmentBase {

    /**
     * The one property key passed with every binding.getValue call.
     */
    public static final KProperty<?>[] bindingProperties = {Reflection.property1(new PropertyReference1Impl(LanleBexFragment.class, "binding", "getBinding()Lapp/databinding/FaceIdPromptBinding;", 0))
    };
    public final FragmentViewBindingDelegate binding =
            FragmentViewBindingDelegateKt.viewBinding(this, FaceIdBindingFactory.INSTANCE);
    /**
     * Stays null until onCreate assigns it.
     */
    public BiometricHelper helper;
    // View model scoped to this fragment's own ViewModelStore
    public final ViewModelLazy viewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanleBexViewModel.class), new ViewModelStoreProvider(new FragmentOwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public LanleBexFragment() {
        // The base class inflates this layout as the fragment's view.
        super(R.layout.fragment_allow_face_id);
    }

    public static final BiometricPromptArgs getViewModelState(NavArgsLazy navArgs) {
        // Forces the lazy navigation arguments and casts them; a value of another type throws
        // ClassCastException.
        return (BiometricPromptArgs) navArgs.getValue();
    }

    @Override
    public String screenTag() {
        return "LanleBexFragment";
    }

    @Override
    public String screenName() {
        return "allow-face-id";
    }

    @Override
    public BaseViewModel viewModel() {
        // The first call creates or fetches the view model from this fragment's store; later calls
        // return the same instance.
        return (LanleBexViewModel) viewModel.getValue();
    }

    @Override
    public void handleEvent(Object event) {
        // The cast runs before the null check, so a non-UiState event throws ClassCastException,
        // while a null passes the cast and is then rejected.
        UiState uiState = (UiState) event;
        Intrinsics.checkNotNullParameter(uiState, "event");
        // Only Idle navigates; any other state is ignored here.
        if (uiState instanceof UiState.Idle) {
            NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_lanleBexFragment_to_allowNotificationFragment));
        }
    }

    public final FaceIdPromptBinding getBinding() {
        return (FaceIdPromptBinding) binding.getValue(this, bindingProperties[0]);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate, so the helper exists before onViewCreated attaches any click
        // listener.
        helper = new BiometricHelper(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The status bar is tinted as a constructor side effect. Localization updates are observed
        // with the view lifecycle owner, so they stop when the view is destroyed.
        new StatusBarUtils(requireActivity, this, R.color.bririvik_blue);
        ((LanleBexViewModel) viewModel.getValue()).getLocalizationLiveData().observe(getViewLifecycleOwner(), new ErrorMessageObserver(this, 0));
        getBinding().ivIcon.setOnClickListener(new ClickDispatcher(this, 1));
        getBinding().btnSecondary.setOnClickListener(new app.social.FragmentClickListener(this, 3));
        getBinding().btnPrimary.setOnClickListener(new FragmentClickListener(this, 1));
    }
}
