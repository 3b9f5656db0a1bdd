package app.notification.pending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.bririvik.domain.models.notification.Notification;
import com.bririvik.domain.models.notification.NotificationTranslation;

import app.ui.advertisement.AdClickListener;
import kotlin.collections.CollectionsKt;
import app.databinding.AgreeCheckBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import my.com.bririvik.app.R;
import androidx.paging.PagingDataAdapter;
import android.view.ViewGroup;

/**
 * Read-only notification list: the checkbox is hidden and a tap goes through action 3.
 */
public final class NotificationAdapter extends PagingDataAdapter {
    public final Function1<Notification, Unit> onItemClicked;

    public NotificationAdapter(NotificationClickHandler onItemClicked) {
        super(NotificationDiffCallback.instance);
        this.onItemClicked = onItemClicked;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        final Notification notification = (Notification) getItem(position);
        if (notification != null) {
            AgreeCheckBinding animationView = viewHolder.binding;
            View v = animationView.clContainer;
            Context context = animationView.getRoot().getContext();
            int cardStroke = R.color.white;
            // Same striping as the selectable list, so rows keep their colour when switching
            // lists.
            if (position % 2 == 0) {
                cardStroke = R.color.bririvik_grey_light;
            }
            v.setBackgroundColor(ContextCompat.getColor(context, cardStroke));

            boolean text22 = notification.isRead();
            TextView text2;
            text2 = animationView.tvTitle;

            TextView content2;
            content2 = animationView.tvDate;

            // Read notifications use a normal typeface, unread ones bold
            if (text22) {
                text2.setTypeface(text2.getTypeface(), 0);
                content2.setTypeface(content2.getTypeface(), 0);
            } else {
                text2.setTypeface(text2.getTypeface(), 1);
                content2.setTypeface(content2.getTypeface(), 1);
            }

            MaterialCheckBox cbSelect = animationView.cbSelect;
            // GONE rather than INVISIBLE, so the hidden checkbox takes no row width.
            cbSelect.setVisibility(View.GONE);

            animationView.getRoot().setOnClickListener(new AdClickListener(3, viewHolder, notification));
            // With no translation the title is not set, and a recycled row keeps its previous
            // text.
            NotificationTranslation translation = CollectionsKt.firstOrNull(notification.getTranslations());
            if (translation != null) {
                text2.setText(translation.getTitle());
            }
            content2.setText(notification.getDate());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AgreeCheckBinding binding2 = DataBindingUtil.inflate(inflater, R.layout.item_notification, parent, false, null);
        return new NotificationViewHolder(binding2, this.onItemClicked);
    }
}
