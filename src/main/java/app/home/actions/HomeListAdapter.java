/*
 * RecyclerView adapter for home lists, where one adapter instance shows a single kind of item,
 * fixed by its viewType: 0 for promotions, 1 for member cards and any other value for merchandise.
 * onCreateViewHolder inflates the layout for that kind and gives every holder the same click
 * callback. onBindViewHolder casts the holder and the item at the position to the matching types.
 * Items come from BaseListAdapter's items list, filled through updateItems, so a list whose items
 * do not match the viewType fails with ClassCastException at bind time.
 */
package app.home.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardBinding;
import app.databinding.CardBinding2;
import app.databinding.SingleTextBaseBinding;
import app.databinding.SummaryCardBinding;
import app.feature.selectprimarycard.MemberCardAdapter;
import app.redeem4.MerchandiseViewHolder;
import app.ui.advertisement.AdClickListener;
import app.ui.advertisement.ClickListener;
import app.ui.base.BaseListAdapter;

import com.bumptech.glide.Glide;
import com.bririvik.domain.models.auth.MemberCard;
import com.bririvik.domain.models.merchandise.Merchandise;
import com.bririvik.domain.models.merchandise.MerchandiseTranslation;
import com.bririvik.domain.models.promotion.PromoTranslation;
import com.bririvik.domain.models.promotion.Promotion;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import java.util.Collection;

import my.com.bririvik.app.R;

public final class HomeListAdapter extends BaseListAdapter {
    /**
     * Fixed for the adapter's life; this value, not the per-position view type, picks the layout
     * and bind logic for every row.
     */
    public final int viewType;
    public final Function1 clickHandler;

    /**
     * Stores the kind in viewType and the callback that every created holder receives; each case
     * of the switch stores the same callback.
     */
    public HomeListAdapter(Function1 function1, int i) {
        this.viewType = i;
        switch (i) {
            case 1:
                this.clickHandler = function1;
                break;
            case 2:
                this.clickHandler = function1;
                break;
            default:
                this.clickHandler = function1;
                break;
        }
    }

    /**
     * Home's promotions row reports the tapped promotion through this listener.
     */
    public interface ClickListener {
        void onItemClick(Promotion promotion);
    }

    /**
     * Promotion variant: wraps the listener in a Function1 that casts its argument to Promotion
     * and returns Unit, and fixes viewType at 0.
     */
    public HomeListAdapter(ClickListener clickListener) {
        this(promotion -> {
            clickListener.onItemClick((Promotion) promotion);
            return kotlin.Unit.INSTANCE;
        }, 0);
    }

    /**
     * Replaces the shown items through updateItems; binding casts each item to the type for
     * viewType, so with viewType 0 only Promotion lists bind.
     */
    public final void submitListAdapter(java.util.List<Promotion> promotions) {
        updateItems(promotions);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Branches on the adapter's fixed kind, not on the position, so rows at all positions bind
        // the same way.
        switch (this.viewType) {
            case 0: {
                PromotionViewHolder promotionViewHolder = (PromotionViewHolder) viewHolder;
                Promotion promotion = (Promotion) this.items.get(i);
                CardBinding2 cardBinding = promotionViewHolder.binding;
                // A new listener is built on each bind with the holder and this promotion, so it
                // carries the item bound now rather than one bound earlier to a recycled row.
                cardBinding.cardView.setOnClickListener(new AdClickListener(2, promotionViewHolder, promotion));
                // Only the first translation is shown; with no translations the title and image
                // keep whatever the recycled row showed before.
                PromoTranslation promoTranslation = CollectionsKt.firstOrNull(promotion.getTranslations());
                if (promoTranslation != null) {
                    cardBinding.titleText.setText(promoTranslation.getTitle());
                    ImageView imageView = cardBinding.imageView;
                    Glide.with(imageView).load(promoTranslation.getListingImageUrl()).into(imageView);
                }
                return;
            }
            case 1: {
                MemberCardAdapter memberCardAdapter = (MemberCardAdapter) viewHolder;
                MemberCard memberCard = (MemberCard) this.items.get(i);
                SingleTextBaseBinding singleTextBaseBinding = memberCardAdapter.binding;
                // A fresh listener per bind captures this member card together with the holder.
                singleTextBaseBinding.getRoot().setOnClickListener(new app.ui.advertisement.ClickListener(1, memberCardAdapter, memberCard));
                singleTextBaseBinding.textView.setText(memberCard.getCardNumber());
                return;
            }
            default: {
                MerchandiseViewHolder merchandiseViewHolder = (MerchandiseViewHolder) viewHolder;
                Merchandise merchandise = (Merchandise) this.items.get(i);
                // A non-null moreItems turns the row into a "+N" overflow tile; for example
                // moreItems 3 shows clMore with the label "+3" and skips the product fields.
                Integer moreItems = merchandise.getMoreItems();
                SummaryCardBinding summaryCardBinding = merchandiseViewHolder.binding;
                if (moreItems != null) {
                    View constraintLayout = summaryCardBinding.clMore;
                    // 0 is View.VISIBLE.
                    constraintLayout.setVisibility(0);
                    summaryCardBinding.labelTwo.setText("+" + merchandise.getMoreItems());
                } else {
                    View constraintLayout2 = summaryCardBinding.clMore;
                    // 8 is View.GONE; the overflow tile is hidden before the product fields are
                    // filled.
                    constraintLayout2.setVisibility(8);
                    // first throws NoSuchElementException on an empty category list, so a regular
                    // merchandise item needs at least one category.
                    CharSequence categories = CollectionsKt.first(merchandise.getCategories());
                    summaryCardBinding.labelOne.setText(categories);
                    summaryCardBinding.labelThree.setText(merchandise.getPointsRequired());
                    // Name and image come from the first translation only; with none, both are
                    // left as they were.
                    MerchandiseTranslation merchandiseTranslation = CollectionsKt.firstOrNull(merchandise.getTranslations());
                    if (merchandiseTranslation != null) {
                        summaryCardBinding.labelFour.setText(merchandiseTranslation.getName());
                        // The emptiness check keeps first from throwing; with no images the icon
                        // is not loaded.
                        if (!((Collection) merchandiseTranslation.getImages()).isEmpty()) {
                            ImageView imageView2 = summaryCardBinding.iconImage;
                            Glide.with(imageView2).load(CollectionsKt.first(merchandiseTranslation.getImages())).into(imageView2);
                        }
                    }
                }
                // Set after either branch, so overflow tiles and product cards are both clickable
                // and both report this merchandise.
                summaryCardBinding.getRoot().setOnClickListener(new AdClickListener(6, merchandiseViewHolder, merchandise));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int type) {
        // The type argument is ignored; the adapter-wide viewType decides the holder class, which
        // onBindViewHolder later casts back to.
        int i = this.viewType;
        Function1 function1 = this.clickHandler;
        switch (i) {
            case 0: {
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                int i2 = CardBinding.includeIndex;
                // attachToRoot is false because RecyclerView adds the row view itself.
                CardBinding2 cardBinding = CardBinding2.inflate(from, recyclerView, false);
                return new PromotionViewHolder(cardBinding, function1);
            }
            case 1: {
                LayoutInflater from2 = LayoutInflater.from(recyclerView.getContext());
                int i3 = SingleTextBaseBinding.zeroIndex;
                SingleTextBaseBinding singleTextBaseBinding = SingleTextBaseBinding.inflate(from2, recyclerView, false);
                return new MemberCardAdapter(singleTextBaseBinding, function1);
            }
            default: {
                LayoutInflater from3 = LayoutInflater.from(recyclerView.getContext());
                int i4 = SummaryCardBinding.layoutId;
                SummaryCardBinding summaryCardBinding = SummaryCardBinding.inflate(from3, recyclerView, false);
                return new MerchandiseViewHolder(summaryCardBinding, function1);
            }
        }
    }
}
