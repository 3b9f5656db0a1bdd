/*
 * RecyclerView adapter that shows the Voucher items from BaseListAdapter in the image-and-text row
 * layout, and gives each row holder the screen's Localization and click callback. Binding a row
 * sets the title from the category name and the subtitle from the points required. When the
 * voucher has a translation, it also sets the action text and the image from the first one. Last,
 * it sets a click listener on the row.
 */
package app.redeem3;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ClickActionListener;
import app.databinding.ImageTextBaseBinding;
import app.ui.base.BaseListAdapter;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.voucher.Voucher;
import com.bririvik.domain.models.voucher.VoucherTranslation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherAdapter extends BaseListAdapter {
    public final Localization localization;
    public final Function1<Voucher, Unit> onItemClicked;


    /**
     * Takes a VoucherClickHandler but stores it as a plain Function1, so holders depend only on
     * the function type.
     */
    public VoucherAdapter(Localization localization, VoucherClickHandler onItemClicked) {
        this.localization = localization;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ImageTextBaseBinding binding = ImageTextBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VoucherViewHolder(binding, localization, onItemClicked);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VoucherViewHolder holder2 = (VoucherViewHolder) holder;
        // items must hold Voucher objects; any other element type fails this cast.
        Voucher item = (Voucher) items.get(position);
        VoucherViewHolder receiver = (VoucherViewHolder) holder2;
        Intrinsics.checkNotNullParameter(item, "item");
        ImageTextBaseBinding binding = receiver.binding;
        binding.setLocalization(receiver.localization);

        String name = item.getCategory().getName();
        TextView tvTitle = binding.tvTitle;
        tvTitle.setText(name);

        binding.tvSubtitle.setText(item.getPointsRequired());

        VoucherTranslation translation = CollectionsKt.firstOrNull(item.getTranslations());
        // firstOrNull returns null for an empty translation list, and then the action text and
        // image are left untouched.
        if (translation != null) {
            String name2 = translation.getName();
            TextView tvAction = binding.tvAction;
            tvAction.setText(name2);

            String imageUrl = translation.getImageUrl();
            ImageView ivImage = binding.ivImage;
            // Glide loads the URL asynchronously and ties the request to this ImageView.
            Glide.with(ivImage).load(imageUrl).into(ivImage);
        }

        // A new listener is set on each bind, so a click carries the voucher currently bound to
        // this row.
        ClickActionListener clickListener = new ClickActionListener(4, receiver, item);
        binding.getRoot().setOnClickListener(clickListener);
    }

}
