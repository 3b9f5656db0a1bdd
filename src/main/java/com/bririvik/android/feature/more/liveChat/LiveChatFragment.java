/*
 * Shows the live chat page in a WebView. onCreate creates the FileChooser and onDestroy releases
 * it. Between those, onViewCreated enables JavaScript and DOM storage, keeps navigation inside the
 * view, and hands page callbacks to LiveChatChromeClient. It then loads whatever address the view
 * model's chatUrl posts. The view model supplies only that address.
 */
package com.bririvik.android.feature.more.liveChat;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.bririvik.android.utils.FileChooser;
import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.StatusBarUtils;

import app.callbacks.FragmentObserver;
import app.databinding.WebViewBinding2;
import app.social.FragmentClickListener;
import app.ui.base.BaseViewModel;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import livechat.BaseLiveChatFragment;
import livechat.LiveChatChromeClient;
import my.com.bririvik.app.R;

/**
 * Live chat page in a web view; files the page asks for come from the app's chooser sheet.
 */
public final class LiveChatFragment extends BaseLiveChatFragment<LiveChatViewModel, Object> {

    /**
     * Single-entry property table passed to the binding delegate; index 0 describes getBinding.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            LiveChatFragment.class, "binding", "getBinding()Lapp/databinding/WebViewBinding2;", 0))};

    public final FragmentViewBindingDelegate bindingDelegate = new FragmentViewBindingDelegate<>(this, WebViewBinding2::bind);
    /**
     * Kept in this fragment's ViewModelStore, so the chat address fetch is not repeated on
     * configuration changes.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(LiveChatViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);
    /**
     * Null until onCreate runs, which is why onDestroy checks it before releasing it.
     */
    public FileChooser fileChooser;

    public LiveChatFragment() {
        super(R.layout.fragment_live_chat);
    }

    public final WebViewBinding2 getBinding() {
        return (WebViewBinding2) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final LiveChatViewModel getViewModel() {
        return (LiveChatViewModel) viewModelLazy.getValue();
    }

    @Override
    public final LiveChatViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final String screenName() {
        return "live-chat";
    }

    @Override
    public final String screenTag() {
        return "LiveChatFragment";
    }

    @Override
    public final void handleEvent(Object event) {
        // The page reports nothing back.
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers its activity-result launchers, which must happen before the screen starts.
        fileChooser = new FileChooser(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        new FragmentObserver(this, 9).onChanged(getViewModel().getLocalization());
        getBinding().includedToolbar.ivToolbarBack.setOnClickListener(new FragmentClickListener(this, 22));

        WebSettings settings = getBinding().webview.getSettings();
        // A WebView starts with JavaScript off; turning it on lets the page's scripts run, and DOM
        // storage gives them localStorage and sessionStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Setting a plain WebViewClient makes links load inside this WebView instead of being
        // handed to another app.
        getBinding().webview.setWebViewClient(new WebViewClient());
        // The chrome client receives this fragment, which holds the chooser it uses for file
        // requests.
        getBinding().webview.setWebChromeClient(new LiveChatChromeClient(this));
        // The URL is observed with the view's lifecycle. Each posted URL loads the page again, and
        // a recreated view receives the last URL and loads it anew.
        getViewModel().chatUrl.observe(getViewLifecycleOwner(), url -> getBinding().webview.loadUrl(url));
    }

    @Override
    public final void onDestroy() {
        if (fileChooser != null) {
            fileChooser.onDestroy();
        }
        super.onDestroy();
    }
}
