/*
 * Shows the notification inbox in rvNotification and a second, selectable list in
 * rvDeleteNotification whose rows go to NotificationSelectHandler. onViewCreated builds both
 * adapters. It then starts NotificationListCollector and NotificationUnreadCollector, the latter
 * given deleteAdapter, in the view's lifecycle scope. Pull-to-refresh and the LoadResult.Loading
 * event both call adapter.refresh(). LoadResult.Error shows the mapped title and message in a
 * dialog.
 */
package com.bririvik.android.feature.notification;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bririvik.android.utils.FragmentViewBindingDelegate;
import com.bririvik.android.utils.FragmentViewBindingDelegateKt;
import com.bririvik.android.utils.StatusBarUtils;

import app.callbacks.FragmentObserver;
import app.databinding.NotificationListBinding;
import app.notification.pending.BaseHiltFragment;
import app.notification.pending.LoadResult;
import app.notification.pending.NotificationAdapter;
import app.notification.pending.NotificationClickHandler;
import app.notification.pending.NotificationFragmentClickListener;
import app.notification.pending.NotificationListCollector;
import app.notification.pending.NotificationPromoAdapter;
import app.notification.pending.NotificationSelectHandler;
import app.notification.pending.NotificationUnreadCollector;
import app.notifications.base.NotificationToggleListener;
import app.stations.EmptyLambda;
import app.ui.base.BaseDialogFragment;
import app.social.FragmentClickListener;
import app.ui.base.BaseViewModel;
import app.ui.click.ClickDispatcher;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import my.com.bririvik.app.R;
import app.data.mapper.DomainMapper;

/**
 * Notification inbox, read from the Room cache that the server fills a page at a time. Edit mode
 * shows a second, selectable list for deleting some or all notifications.
 */
public final class NotificationFragment extends BaseHiltFragment<NotificationViewModel, LoadResult> {

    /**
     * Single-entry property table passed to the binding delegate; index 0 describes getBinding.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(
            NotificationFragment.class, "binding", "getBinding()Lapp/databinding/NotificationListBinding;", 0))};

    public final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindingDelegateKt.viewBinding(this, NotificationListBinding::bind);
    /**
     * Kept in this fragment's ViewModelStore, so getNotificationViewModel, getViewModel and
     * viewModel all return one instance.
     */
    public final ViewModelLazy viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(NotificationViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, null);
    public DomainMapper retryPolicy;
    /**
     * Rebuilt on every onViewCreated; handleEvent's Loading branch expects it to be set already.
     */
    public NotificationAdapter adapter;
    /**
     * Feeds rvDeleteNotification; NotificationUnreadCollector receives this same instance when it
     * is launched.
     */
    public NotificationPromoAdapter deleteAdapter;

    public NotificationFragment() {
        super(R.layout.fragment_notification);
    }

    public final NotificationListBinding getBinding() {
        return (NotificationListBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final NotificationViewModel getNotificationViewModel() {
        return (NotificationViewModel) viewModelLazy.getValue();
    }

    public final NotificationViewModel getViewModel() {
        return getNotificationViewModel();
    }

    @Override
    public final NotificationViewModel viewModel() {
        return getNotificationViewModel();
    }

    @Override
    public final String screenName() {
        return "notifications";
    }

    @Override
    public final String screenTag() {
        return "NotificationFragment";
    }

    @Override
    public final void handleEvent(LoadResult result) {
        if (result instanceof LoadResult.Error) {
            LoadResult.Error error = (LoadResult.Error) result;
            // OK runs EmptyLambda.instance, so the button takes no further step.
            BaseDialogFragment.showDialog(this, error.error.title, error.error.message, new Pair(getViewModel().getLocalization().getBtnOk(), EmptyLambda.instance), null).show(getChildFragmentManager(), "ErrorDialog");
        } else if (result instanceof LoadResult.Loading) {
            // Everything was deleted on the server: leave edit mode and load the inbox again.
            new ClickDispatcher(this, 19).onClick(getBinding().tvToolbarAction);
            adapter.refresh();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new StatusBarUtils(requireActivity(), this, R.color.bririvik_blue);
        new FragmentObserver(this, 12).onChanged(getViewModel().getLocalization());
        // Lets the data-binding layout observe LiveData with the view's lifecycle, so bound values
        // stop updating once the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // Both adapters are created anew with each view, so the fields always point at the current
        // view's lists.
        adapter = new NotificationAdapter(new NotificationClickHandler(this));
        getBinding().rvNotification.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvNotification.setAdapter(adapter);
        deleteAdapter = new NotificationPromoAdapter(new NotificationSelectHandler(this), 0);
        getBinding().rvDeleteNotification.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rvDeleteNotification.setAdapter(deleteAdapter);

        // Both collectors run concurrently in the view's lifecycle scope. They are cancelled when
        // the view is destroyed and started again with the new adapters on the next onViewCreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new NotificationListCollector(this).invoke(continuation));
        // deleteAdapter is passed at launch time, so this collector keeps feeding the adapter of
        // the view it started with.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new NotificationUnreadCollector(this, deleteAdapter).invoke(continuation));
        getBinding().swipeRefresh.setOnRefreshListener(() -> adapter.refresh());

        getBinding().ivToolbarBack.setOnClickListener(new FragmentClickListener(this, 26));
        // The same listener class serves the toolbar icon with index 0 and the delete label with
        // index 1.
        getBinding().ivToolbarAction.setOnClickListener(new NotificationFragmentClickListener(this, 0));
        getBinding().tvToolbarAction.setOnClickListener(new ClickDispatcher(this, 19));
        // The select-all checkbox reuses NotificationToggleListener with index 1; the notification
        // settings switch uses index 0.
        getBinding().selectAllCheckBox.setOnCheckedChangeListener(new NotificationToggleListener(this, 1));
        getBinding().deleteLabel.setOnClickListener(new NotificationFragmentClickListener(this, 1));
    }
}
