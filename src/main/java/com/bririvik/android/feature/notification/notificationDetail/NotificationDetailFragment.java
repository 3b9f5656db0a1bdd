/*
 * Shows one notification. The fragment creates its view model lazily in its own ViewModelStore and
 * binds the layout. onViewCreated colours the status bar, sets up the toolbar, observes
 * localisation, copies the notification id from the navigation arguments into the view model and
 * then launches the load on the view model's scope. Results come back through handleEvent, which
 * fills the date, title, message, image slider and call-to-action buttons for an opened
 * notification, or shows an error dialog. The id is assigned and the load launched on every view
 * creation, so a recreated view loads the same notification again.
 */
package com.bririvik.android.feature.notification.notificationDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager.widget.ViewPager;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;
import com.bririvik.domain.models.notification.NotificationDetail;
import com.bririvik.domain.models.notification.NotificationTranslation;

import androidx.lifecycle.ViewModelKt;

import app.databinding.TabbedContentBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.ui.advertisement.ClickListener;

import kotlin.reflect.KProperty;

import app.callbacks.ClickActionListener;
import app.callbacks.FragmentObserver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import my.com.bririvik.app.R;

import app.model.payload.AppError;

import app.social.FragmentClickListener;

import app.ui.widgets.ImageSliderAdapter;

import kotlin.Pair;

import logging.Logger;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseDialogFragment;

import kotlin.collections.CollectionsKt;

import app.notification.detail.BaseNotificationFragment;
import app.notification.detail.NoOpResultProvider;
import app.notification.detail.NotificationDetailArgs;
import app.notification.detail.FragmentArgumentsProvider;
import app.notification.detail.CtaClickListener;
import app.notification.detail.NotificationDetailEvent;
import app.notification.detail.NotificationDetailLoader;

import java.util.LinkedHashMap;
import java.util.List;

public final class NotificationDetailFragment extends BaseNotificationFragment {
   /**
    * Property reference for binding, passed with each getBinding call so the view-binding delegate
    * knows which property it serves.
    */
   public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(NotificationDetailFragment.class, "binding", "getBinding()Lapp/databinding/TabbedContentBinding;", 0))};
   /**
    * viewModel() and onViewCreated both read through this lazy, so they share one instance kept in
    * this fragment's ViewModelStore.
    */
   public final ViewModelLazy viewModel$delegate;
   public final FragmentViewBindingDelegate bindingDelegate;
   /**
    * Emptied in onDestroyView so its entries do not outlive the view.
    */
   public final LinkedHashMap cache;

   public NotificationDetailFragment() {
      super(R.layout.fragment_notification_detail);
      this.cache = new LinkedHashMap();
      NotificationDetailOwnerProvider ownerProvider = new NotificationDetailOwnerProvider(this);
      // The store comes from this fragment itself through the owner and store providers, so the
      // view model lives as long as the fragment rather than its activity. Extras come from the
      // fragment's defaults, and the null factory producer leaves the fragment's default factory
      // in use.
      this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationDetailViewModel.class), new NotificationDetailStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, null);
      this.bindingDelegate = FragmentViewBindingDelegateKt.viewBinding(this, TabbedContentBinding::bind);
   }

   @Override
   public final String screenTag() {
      return "NotificationDetailFragment";
   }

   @Override
   public final String screenName() {
      return "notification-detail";
   }

   @Override
   public final BaseViewModel viewModel() {
      return (NotificationDetailViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public final void handleEvent(Object o) {
      // The cast throws ClassCastException for any other type. Events that are neither
      // NotificationOpened nor ErrorEvent are only logged.
      NotificationDetailEvent event = (NotificationDetailEvent)o;
      Intrinsics.checkNotNullParameter(event, "event");
      String logMessage = "NotiDetail: " + event;
      Logger.debug(logMessage);
      if (event instanceof NotificationDetailEvent.NotificationOpened) {
         TextView dateView = this.getBinding().tvDateTime;
         NotificationDetail detail = ((NotificationDetailEvent.NotificationOpened)event).notificationDetail;
         dateView.setText(detail.getDateTime());
         // Only the first translation is shown. With an empty list, title and message keep
         // whatever text they had.
         NotificationTranslation translation = CollectionsKt.firstOrNull(detail.getTranslations());
         if (translation != null) {
            this.getBinding().tvTitle.setText(translation.getTitle());
            this.getBinding().tvMessage.setText(translation.getMessage());
         }
         // 8 and 0 are View.GONE and View.VISIBLE. With no images the whole slider is hidden;
         // otherwise the pager gets a fresh adapter over the image list and the indicator is tied
         // to it.
         if (detail.getImages().isEmpty()) {
            View imageSlider = this.getBinding().llImageSlider;
            Intrinsics.checkNotNullExpressionValue(imageSlider, "binding.llImageSlider");
            imageSlider.setVisibility(8);
         } else {
            View imageSlider = this.getBinding().llImageSlider;
            Intrinsics.checkNotNullExpressionValue(imageSlider, "binding.llImageSlider");
            imageSlider.setVisibility(0);
            ViewPager pager = this.getBinding().vpImageSlider;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            List<String> images = detail.getImages();
            pager.setAdapter(new ImageSliderAdapter(context, images));
            this.getBinding().tabImageIndicator.setupWithViewPager(this.getBinding().vpImageSlider);
            View indicator = this.getBinding().tabImageIndicator;
            Intrinsics.checkNotNullExpressionValue(indicator, "binding.tabImageIndicator");
            // The dot indicator appears only for several pages: one image leaves it gone, three
            // show it.
            indicator.setVisibility(detail.getImages().size() > 1 ? 0 : 8);
         }
         // A non-empty CTA URL wins over a category. Only when the URL is empty and the category
         // is null are the toolbar action and next button both hidden, which undoes the visible
         // state onViewCreated gave the toolbar action.
         if (detail.getCtaUrl().length() > 0) {
            this.getBinding().toolbar.ivToolbarAction.setOnClickListener(new CtaClickListener(this, event, 0));
            this.getBinding().btnNext.setOnClickListener(new ClickListener(2, this, event));
         } else if (detail.getCtaCategory() != null) {
            this.getBinding().toolbar.ivToolbarAction.setOnClickListener(new ClickActionListener(3, this, event));
            this.getBinding().btnNext.setOnClickListener(new CtaClickListener(this, event, 1));
         } else {
            View seeMoreButton = this.getBinding().btnNext;
            Intrinsics.checkNotNullExpressionValue(seeMoreButton, "binding.btnSeeMore");
            seeMoreButton.setVisibility(8);
            View toolbarAction = this.getBinding().toolbar.ivToolbarAction;
            Intrinsics.checkNotNullExpressionValue(toolbarAction, "binding.toolbar.ivToolbarAction");
            toolbarAction.setVisibility(8);
         }
      } else if (event instanceof NotificationDetailEvent.ErrorEvent) {
         AppError error = ((NotificationDetailEvent.ErrorEvent)event).error;
         String title = error.title;
         String message = error.message;
         String okText = this.getString(R.string.action_ok);
         Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.action_ok)");
         NoOpResultProvider dismissAction = NoOpResultProvider.INSTANCE;
         // The error's title and message go into a dialog with a single OK button whose result
         // provider does nothing. It is shown in the child fragment manager under the tag
         // ErrorDialog.
         BaseDialogFragment.showDialog(this, title, message, new Pair(okText, dismissAction), null).show(this.getChildFragmentManager(), "ErrorDialog");
      }
   }

   public final TabbedContentBinding getBinding() {
      // Reads the binding through the delegate, keyed by the single entry of
      // $$delegatedProperties.
      return (TabbedContentBinding)this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
   }

   /**
    * Sends subject and content as a plain-text ACTION_SEND intent, wrapped in a chooser titled
    * Share via so the user picks the receiving app.
    */
   public final void shareText(String subject, String content) {
      Intent shareIntent = new Intent("android.intent.action.SEND");
      shareIntent.setType("text/plain");
      shareIntent.putExtra("android.intent.extra.SUBJECT", subject);
      shareIntent.putExtra("android.intent.extra.TEXT", content);
      this.startActivity(Intent.createChooser(shareIntent, "Share via"));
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
      new StatusBarUtils(activity, this, R.color.bririvik_blue);
      ((NotificationDetailViewModel)this.viewModel$delegate.getValue()).getLocalizationLiveData().observe(this.getViewLifecycleOwner(), new FragmentObserver(this, 13));
      this.getBinding().toolbar.tvToolbarTitle.setText(this.getString(R.string.title_inbox));
      this.getBinding().toolbar.ivToolbarBack.setOnClickListener(new FragmentClickListener(this, 27));
      // The toolbar action starts visible. handleEvent hides it again when the notification has
      // neither a CTA URL nor a category.
      this.getBinding().toolbar.ivToolbarAction.setVisibility(0);
      // The navigation arguments are read through the arguments provider when getValue is first
      // called.
      NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(NotificationDetailArgs.class), new FragmentArgumentsProvider(this));
      NotificationDetailViewModel viewModel = (NotificationDetailViewModel)this.viewModel$delegate.getValue();
      String notificationId = ((NotificationDetailArgs)args.getValue()).notificationId;
      Intrinsics.checkNotNullParameter(notificationId, "<set-?>");
      // The view model starts with an empty id, and the id is replaced here before the load is
      // launched, so this order must be kept.
      viewModel.notificationId = notificationId;
      NotificationDetailViewModel loadingViewModel = (NotificationDetailViewModel)this.viewModel$delegate.getValue();
      // The loader runs on the view model's scope, so it is cancelled when the view model is
      // cleared but not when only the view goes.
      BuildersKt.launch(ViewModelKt.getViewModelScope(loadingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NotificationDetailLoader(loadingViewModel).load(continuation));
   }
}
