/*
 * Runs the first-launch walkthrough: a pager of six graphic pages with a dot indicator, a next
 * button, a get-started button and a text link. onViewCreated colours the status bar, fills the
 * pager, wires the click listeners and registers a page listener. updateNavigationButtons swaps
 * the next button and indicator for the get-started button on the last page, and swaps them back
 * otherwise. The view model lives in this fragment's own ViewModelStore and is created lazily;
 * handleEvent reacts to no event.
 */
package com.bririvik.android.feature.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.databinding.OnboardingBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bririvik.android.utils.ViewExtKt;
import kotlin.jvm.internal.Reflection;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.ui.click.ClickDispatcher;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.reflect.KProperty;

import my.com.bririvik.app.R;

import app.social.FragmentClickListener;

import app.ui.widgets.OnboardingPagerAdapter;

import app.ui.base.BaseViewModel;

import app.onboarding.BaseOnboardingFragment;
import app.onboarding.OnboardingEvent;
import app.onboarding.OnboardingPageListener;

import java.util.LinkedHashMap;
import java.util.List;

public final class OnboardingFragment extends BaseOnboardingFragment {
   public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(OnboardingFragment.class, "binding", "getBinding()Lapp/databinding/OnboardingBinding;", 0))};
   public final ViewModelLazy viewModel$delegate;
   public final FragmentViewBindingDelegate bindingDelegate;
   public int pageIndex;
   /**
    * Emptied in onDestroyView so its entries do not outlive the view.
    */
   public final LinkedHashMap cache;

   public OnboardingFragment() {
      super(R.layout.fragment_onboarding);
      this.cache = new LinkedHashMap();
      OnboardingOwnerProvider ownerProvider = new OnboardingOwnerProvider(this);
      // The view model is scoped to this fragment's own store and is built on the first getValue,
      // which is also when onboarding gets marked as shown.
      this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), new OnboardingStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, null);
      this.bindingDelegate = FragmentViewBindingDelegateKt.viewBinding(this, OnboardingFragmentBinder.INSTANCE);
   }

   // On the last page the next button and the page indicator make way for the get-started button.
   public static final void updateNavigationButtons(OnboardingFragment fragment, boolean lastPage) {
      // Each branch sets all three views, so repeated calls in any order leave a consistent state.
      if (lastPage) {
         MaterialButton nextButton = fragment.getBinding().btnNext;
         Intrinsics.checkNotNullExpressionValue(nextButton, "binding.btnNext");
         ViewExtKt.hide(nextButton);
         TabLayout indicator = fragment.getBinding().tabImageIndicator;
         Intrinsics.checkNotNullExpressionValue(indicator, "binding.tabImageIndicator");
         ViewExtKt.hide(indicator);
         MaterialButton getStartedButton = fragment.getBinding().btnGetStarted;
         Intrinsics.checkNotNullExpressionValue(getStartedButton, "binding.btnGetStarted");
         ViewExtKt.show(getStartedButton);
      } else {
         MaterialButton nextButton = fragment.getBinding().btnNext;
         Intrinsics.checkNotNullExpressionValue(nextButton, "binding.btnNext");
         ViewExtKt.show(nextButton);
         TabLayout indicator = fragment.getBinding().tabImageIndicator;
         Intrinsics.checkNotNullExpressionValue(indicator, "binding.tabImageIndicator");
         ViewExtKt.show(indicator);
         MaterialButton getStartedButton = fragment.getBinding().btnGetStarted;
         Intrinsics.checkNotNullExpressionValue(getStartedButton, "binding.btnGetStarted");
         ViewExtKt.hide(getStartedButton);
      }

   }

   @Override
   public final String screenTag() {
      return "OnboardingFragment";
   }

   @Override
   public final String screenName() {
      return "onboarding";
   }

   @Override
   public final BaseViewModel viewModel() {
      return (OnboardingViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public final void handleEvent(Object event) {
      // Only checks the cast: anything that is not an OnboardingEvent throws ClassCastException,
      // and every OnboardingEvent is ignored.
      Intrinsics.checkNotNullParameter((OnboardingEvent)event, "event");
   }

   public final OnboardingBinding getBinding() {
      // Reads the binding through the delegate, keyed by the single entry of
      // $$delegatedProperties.
      return (OnboardingBinding)this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.cache.clear();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      new StatusBarUtils(activity, this, R.color.bririvik_blue_2);
      ViewPager pager = this.getBinding().viewPager;
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // The page count follows this array: six drawables give six pages, indices 0 to 5, shown in
      // this order.
      Integer[] drawables = new Integer[]{R.drawable.graphic_onboarding_1, R.drawable.graphic_onboarding_2, R.drawable.graphic_onboarding_3, R.drawable.graphic_onboarding_4, R.drawable.graphic_onboarding_5, R.drawable.graphic_onboarding_6};
      List pages = CollectionsKt.listOf(drawables);
      pager.setAdapter(new OnboardingPagerAdapter(context, pages));
      // The indicator mirrors the pager and gets one tab per adapter page.
      this.getBinding().tabImageIndicator.setupWithViewPager(this.getBinding().viewPager);
      this.getBinding().btnNext.setOnClickListener(new app.errors.FragmentClickListener(this, 21));
      this.getBinding().btnGetStarted.setOnClickListener(new ClickDispatcher(this, 20));
      this.getBinding().tvFirst.setOnClickListener(new FragmentClickListener(this, 28));
      // A ViewPager does not report the already-selected page to a listener added later. The
      // buttons therefore keep whatever state the layout declares until the first page change.
      this.getBinding().viewPager.addOnPageChangeListener(new OnboardingPageListener(this));
   }
}
