/*
 * Binds merchandise items into image-and-text rows of a RecyclerView. onCreateViewHolder inflates
 * the row binding and passes the adapter's localization and click callback into each
 * MerchandiseViewHolder. onBindViewHolder then fills the title from the item's first category and
 * the subtitle from its points. It takes the action text and image from the first translation and
 * attaches a click listener to the row root.
 */
package app.merchandise;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseListAdapter;

import com.bumptech.glide.Glide;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.merchandise.Merchandise;
import com.bririvik.domain.models.merchandise.MerchandiseTranslation;

import app.databinding.ImageTextBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.advertisement.AdClickListener;

import kotlin.collections.CollectionsKt;

public final class MerchandiseAdapter extends BaseListAdapter {

    public final Localization localization;
    public final Function1<Merchandise, Unit> onItemClicked;

    public MerchandiseAdapter(Localization localization,
                              Function1<Merchandise, Unit> onItemClicked) {

        this.localization = localization;
        this.onItemClicked = onItemClicked;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        MerchandiseViewHolder viewHolder = (MerchandiseViewHolder) holder;
        // items comes from BaseListAdapter and must hold a Merchandise at every bound position.
        Merchandise item = (Merchandise) items.get(position);
        ImageTextBaseBinding binding = viewHolder.binding;

        binding.setLocalization(viewHolder.localization);
        // CollectionsKt.first throws on an empty list, so every bound item needs at least one
        // category.
        CharSequence title = CollectionsKt.first(item.getCategories());

        binding.tvTitle.setText(title);
        binding.tvSubtitle.setText(item.getPointsRequired());

        // With no translation, the action text and image are not set here, so a recycled row keeps
        // what an earlier item left in them.
        MerchandiseTranslation merchTrans = CollectionsKt.firstOrNull(item.getTranslations());

        if (merchTrans != null) {
            binding.tvAction.setText(merchTrans.getName());
            // Only the first image is loaded, and an empty image list skips loading entirely.
            if (!merchTrans.getImages().isEmpty()) {
                ImageView imageView = binding.ivImage;
                Glide.with(imageView)
                        .load(CollectionsKt.first(merchTrans.getImages())).into(imageView);
            }
        }
        // A new listener is set on every bind, replacing the one from the row's previous item.
        AdClickListener listener = new AdClickListener(7, viewHolder, item);
        binding.getRoot().setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        ImageTextBaseBinding view = ImageTextBaseBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);

        return new MerchandiseViewHolder(view, localization, onItemClicked);
    }

}
