/*
 * Exposes the views of the notification fragment layout to subclasses that bind texts from a
 * Localization: the select-all checkbox, toolbar icons and label, the edit bar, the two lists,
 * swipe refresh, and the delete and inbox labels. It also holds the current Localization.
 * Subclasses pass the views into the constructor and implement setLocalization; the static methods
 * inflate fragment_notification or bind it as this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.bririvik.domain.models.localization.Localization;

public abstract class NotificationListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox selectAllCheckBox;
    @NonNull
    public final ImageView ivToolbarAction;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final RelativeLayout rlEdit;
    @NonNull
    public final RecyclerView rvDeleteNotification;
    @NonNull
    public final RecyclerView rvNotification;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView deleteLabel;
    @NonNull
    public final TextView tvToolbarAction;
    @NonNull
    public final TextView inboxLabel;
    /**
     * Read by getLocalization and by NotificationScreenBinding's executeBindings, and written by
     * its setLocalization.
     */
    public Localization mLocalization;
    // Static values
    public static final int layoutId = 0;

    public NotificationListBinding(
            Object bindingComponent,
            View root,
            MaterialCheckBox selectAllCheckBox,
            ImageView backImage,
            ImageView actionImage,
            RelativeLayout editLayout,
            RecyclerView deleteNotificationList,
            RecyclerView notificationList,
            SwipeRefreshLayout swipeRefresh,
            TextView deleteLabel,
            TextView toolbarActionLabel,
            TextView inboxLabel) {
        // The 0 means ViewDataBinding tracks no observable fields for this binding.
        super(bindingComponent, root, 0);
        this.selectAllCheckBox = selectAllCheckBox;
        // The second argument goes to ivToolbarAction and the third to ivToolbarBack;
        // NotificationScreenBinding passes the iv_toolbar_action view second and the
        // iv_toolbar_back view third.
        this.ivToolbarAction = backImage;
        this.ivToolbarBack = actionImage;
        this.rlEdit = editLayout;
        this.rvDeleteNotification = deleteNotificationList;
        this.rvNotification = notificationList;
        this.swipeRefresh = swipeRefresh;
        this.deleteLabel = deleteLabel;
        this.tvToolbarAction = toolbarActionLabel;
        this.inboxLabel = inboxLabel;
    }

    /**
     * Implementations store the value and schedule a rebind so that the labels pick up its
     * strings.
     */
    public abstract void setLocalization(Localization localization);

    public static NotificationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_notification, root, attachToRoot);
    }

    public static NotificationListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_notification, null, false);
    }

    public static NotificationListBinding bind(View view) {
        // Binds a view already inflated from fragment_notification, as the fragments' view-binding delegates do.
        return (NotificationListBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_notification);
    }

    /**
     * Returns the last value stored by setLocalization, or null before one is set.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
