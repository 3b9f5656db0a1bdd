/*
 * Shows a scratch-card terms and conditions screen: a toolbar titled from the view model's
 * localization, and a WebView that renders HTML passed in through navigation arguments. The
 * constructor only sets up lazies for the view model, the arguments and the view binding. None of
 * them is resolved until onViewCreated reads them, after the view exists.
 */
package com.bririvik.android.feature.game;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.databinding.WebViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.bririvik.android.utils.FragmentViewBindingDelegateKt;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.errors.FragmentClickListener;

import java.util.LinkedHashMap;

import kotlin.reflect.KProperty;

import app.callbacks.ScratchCardTncBaseFragment;
import app.callbacks.ScratchCardTncArgs;
import app.callbacks.ScratchCardTncEvent;

import my.com.bririvik.app.R;


public final class ScratchCardTncFragment extends ScratchCardTncBaseFragment<ScratchCardTncViewModel, ScratchCardTncEvent> {
   public final LinkedHashMap cache = new LinkedHashMap();
   /**
    * Describes the delegated binding property; index 0 is passed to the binding delegate's
    * getValue on each read.
    */
   public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ScratchCardTncFragment.class, "binding", "getBinding()Lapp/databinding/WebViewBinding;", 0))};
   public final ViewModelLazy viewModel;
   public final NavArgsLazy args;
   public final FragmentViewBindingDelegate bindingDelegate;

   public ScratchCardTncFragment() {
      super(R.layout.fragment_tnc);
      FragmentProvider ownerProvider = new FragmentProvider(this);
      // The view model is built lazily on the first getValue, in the store found through the owner
      // provider, with this fragment's default creation extras.
      this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScratchCardTncViewModel.class), new ViewModelStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, null);
      // The arguments are parsed into ScratchCardTncArgs on first access; a fragment with no
      // arguments makes that access throw IllegalStateException from ArgumentsProvider.
      this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ScratchCardTncArgs.class), new ArgumentsProvider(this));
      this.bindingDelegate = FragmentViewBindingDelegateKt.viewBinding(this, FragmentTncBindingFactory.INSTANCE);
   }

   @Override
   public final String screenName() {
      return "scratch_card_tnc";
   }

   @Override
   public final String screenTag() {
      return "ScratchCardTncFragment";
   }

   @Override
   public final ScratchCardTncViewModel viewModel() {
      return (ScratchCardTncViewModel)this.viewModel.getValue();
   }

   @Override
   public final void handleEvent(ScratchCardTncEvent event) {
      // Events are only checked for null; no event changes this screen.
      Intrinsics.checkNotNullParameter((ScratchCardTncEvent)event, "event");
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // The cache is emptied along with the view, so its entries do not outlive it.
      this.cache.clear();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // Colours the status bar for this activity and fragment with the app's blue; the helper
      // object is not kept.
      new StatusBarUtils(activity, this, R.color.bririvik_blue);
      (((WebViewBinding)this.bindingDelegate.getValue(this, $$delegatedProperties[0])).toolbar.tvToolbarTitle).setText(((ScratchCardTncViewModel)this.viewModel.getValue()).getLocalization().getLblMoreTNC());
      WebView webView = ((WebViewBinding)this.bindingDelegate.getValue(this, $$delegatedProperties[0])).webview;
      // With a plain WebViewClient set, links open inside this WebView instead of being handed to
      // another app.
      webView.setWebViewClient(new WebViewClient());
      // JavaScript and script-opened windows are turned off, so the terms HTML renders as static
      // content.
      webView.getSettings().setJavaScriptEnabled(false);
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
      webView.setWebChromeClient(new WebChromeClient());
      // A null base URL and null history URL load the HTML string as given, in UTF-8; this is the
      // first read of args, so missing arguments fail here.
      webView.loadDataWithBaseURL(null, ((ScratchCardTncArgs)this.args.getValue()).tncHtml, "text/html", "UTF-8", null);
      (((WebViewBinding)this.bindingDelegate.getValue(this, $$delegatedProperties[0])).toolbar.ivToolbarBack).setOnClickListener(new FragmentClickListener(this, 3));
   }
}
