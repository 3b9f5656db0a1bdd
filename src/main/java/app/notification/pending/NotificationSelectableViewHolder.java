/*
 * View holder for a selectable notification row. It keeps the row binding and the click callback
 * that NotificationPromoAdapter supplies in notification mode.
 */
package app.notification.pending;

import com.bririvik.domain.models.notification.Notification;

import app.ui.base.BindingViewHolder;
import app.databinding.AgreeCheckBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationSelectableViewHolder extends BindingViewHolder<Notification> {

    /**
     * Fixed at 0, the same value as the adapter mode that creates this holder.
     */
    public static final int viewType;
    public final AgreeCheckBinding binding;
    public final Function1<Notification, Unit> onItemClicked;

    static {
        viewType = 0;
    }

    public NotificationSelectableViewHolder(AgreeCheckBinding binding, Function1<? super Notification, Unit> onItemClicked) {
        super(binding);
        this.binding = binding;
        // The unchecked cast narrows the wildcard so the callback can be stored with a plain
        // Notification type.
        this.onItemClicked = (Function1<Notification, Unit>) onItemClicked;
    }
}
