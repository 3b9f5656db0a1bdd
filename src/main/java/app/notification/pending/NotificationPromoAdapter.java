/*
 * Paging adapter that shows either selectable notifications or promotions, fixed once by the
 * viewType given at construction rather than chosen per item. onCreateViewHolder inflates the
 * matching layout and holder and passes onItemClicked along. onBindViewHolder fills the holder
 * from the paged item. Notifications get a striped background, bold or plain text by read state, a
 * visible checkbox and a translated title. Promotions get a title and a Glide-loaded image.
 * Placeholder items that are still null are skipped.
 */
package app.notification.pending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.bririvik.domain.models.notification.Notification;
import com.bririvik.domain.models.promotion.PromoTranslation;
import com.bririvik.domain.models.promotion.Promotion;

import app.ui.advertisement.AdClickListener;
import app.callbacks.ClickActionListener;
import kotlin.collections.CollectionsKt;
import app.databinding.AgreeCheckBinding;
import app.databinding.PromoItemBinding;
import kotlin.jvm.functions.Function1;
import my.com.bririvik.app.R;
import androidx.paging.PagingDataAdapter;
import android.view.ViewGroup;
import app.promos.PromotionAdapter;
import app.promos.PromotionDiffCallback;

public final class NotificationPromoAdapter extends PagingDataAdapter {

    // 0 binds selectable notifications, any other value binds promotions
    public final int viewType;

    /**
     * Handed to each holder unchecked, so it must accept the item type of the mode in use.
     */
    public final Function1 onItemClicked;

    public NotificationPromoAdapter(Function1 onItemClicked, int viewType) {
        // The diff callback is picked from viewType: any value other than 1 uses the notification
        // callback.
        super(
                        viewType != 1 ? NotificationItemDiffCallback.instance : PromotionDiffCallback.INSTANCE);
        this.viewType = viewType;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int notification) {
        switch (viewType) {
            case 0:
                NotificationSelectableViewHolder binding29 = (NotificationSelectableViewHolder) holder;
                final Notification notification22 = (Notification) getItem(notification);
                // getItem returns null for placeholders that have not loaded yet, and such rows
                // are not bound.
                if (notification22 != null) {
                    AgreeCheckBinding animationView = binding29.binding;
                    View v = animationView.clContainer;
                    Context context = animationView.getRoot().getContext();
                    int cardStroke = R.color.white;
                    // Even positions get the light grey background and odd positions white; for
                    // example, position 0 is grey and position 1 is white.
                    if (notification % 2 == 0) {
                        cardStroke = R.color.bririvik_grey_light;
                    }

                    v.setBackgroundColor(ContextCompat.getColor(context, cardStroke));


                    boolean text22 = notification22.isRead();
                    TextView text2;
                    text2 = animationView.tvTitle;

                    TextView content2;
                    content2 = animationView.tvDate;

                    // Read notifications use a normal typeface, unread ones bold
                    if (text22) {
                        // Style 0 is Typeface.NORMAL and 1 is BOLD; passing the current typeface
                        // keeps the font family and changes only the style.
                        text2.setTypeface(text2.getTypeface(), 0);
                        content2.setTypeface(content2.getTypeface(), 0);
                    } else {
                        text2.setTypeface(text2.getTypeface(), 1);
                        content2.setTypeface(content2.getTypeface(), 1);
                    }
                    MaterialCheckBox cbSelect = animationView.cbSelect;
                    // In this mode the checkbox is made visible on every row that is bound.
                    cbSelect.setVisibility(View.VISIBLE);

                    cbSelect.setChecked(notification22.isSelected());

                    // A new listener is set on each bind, so a recycled row acts on its current
                    // item.
                    animationView.getRoot().setOnClickListener(new ClickActionListener(2, binding29, notification22));
                    // Uses the notification's own title when it has no translations; otherwise it
                    // shows the first translation's title.
                    text2.setText(notification22.getTranslations().isEmpty() ? notification22.getTitle() : notification22.getTranslations().get(0).getTitle());
                    content2.setText(notification22.getDate());
                }
                return;
            default:
                final PromotionAdapter holder2 = (PromotionAdapter) holder;
                final Promotion promotion = (Promotion) getItem(notification);
                if (promotion != null) {
                    // Only the first translation is shown; if a promotion has none, nothing is
                    // bound for that row.
                    PromoTranslation translation = CollectionsKt.firstOrNull(promotion.getTranslations());
                    if (translation != null) {
                        PromoItemBinding binding = holder2.binding;
                        binding.getRoot().setOnClickListener(new AdClickListener(4, holder2, promotion));
                        binding.tvName.setText(translation.getTitle());
                        // Glide ties the load to this image view, so a later load into the same
                        // recycled view replaces this one.
                        Glide.with(binding.ivPromoImage).load(translation.getListingImageUrl()).into(binding.ivPromoImage);
                    }
                }
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        switch (viewType) {
            case 0:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Inflated without attaching to the parent, because RecyclerView adds the view
                // itself.
                AgreeCheckBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_notification, parent, false, null);
                return new NotificationSelectableViewHolder(binding, onItemClicked);
            default:
                LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                PromoItemBinding binding2 = DataBindingUtil.inflate(inflater2, R.layout.item_promo, parent, false, null);
                return new PromotionAdapter(binding2, onItemClicked);
        }
    }
}
