/*
 * View holder for a notification row, using the same binding type as the selectable row. It stores
 * the binding and a click callback for whatever code binds it.
 */
package app.notification.pending;

import com.bririvik.domain.models.notification.Notification;

import app.ui.base.BindingViewHolder;
import app.databinding.AgreeCheckBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationViewHolder extends BindingViewHolder<Notification> {

    /**
     * Set to 0, the same value as NotificationSelectableViewHolder.viewType.
     */
    public static final int viewType;
    public final AgreeCheckBinding binding;
    public final Function1<Notification, Unit> onItemClicked;

    static {
        viewType = 0;
    }

    public NotificationViewHolder(AgreeCheckBinding pBinding, Function1<? super Notification, Unit> onItemClicked) {
        super(pBinding);
        this.binding = pBinding;
        // Unchecked cast; the stored callback must only be called with Notification values.
        this.onItemClicked = (Function1<Notification, Unit>) onItemClicked;
    }
}
