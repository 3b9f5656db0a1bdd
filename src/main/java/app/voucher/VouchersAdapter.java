/*
 * Binds MyVoucher items from the inherited items list to rows in a RecyclerView.
 * onCreateViewHolder inflates R.layout.item_voucher and gives each VoucherViewHolder the adapter's
 * flag, Localization and click callback. onBindViewHolder picks the English translation for the
 * title and image and reformats the expiry date. It then writes either a templated valid-till line
 * or a line whose wording depends on the voucher status.
 */
package app.voucher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemTextBinding;

import app.datetime.DateUtils;

import app.ui.base.BaseListAdapter;

import com.bumptech.glide.Glide;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.voucher.MyVoucher;
import com.bririvik.domain.models.voucher.VoucherTranslation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.Unit;

import my.com.bririvik.app.R;

import kotlin.text.StringsKt;

/**
 * Adapter for vouchers. Each item shows either the valid till date or a date text that
 * depends on the voucher status (used, voided, expired or valid).
 */
public final class VouchersAdapter extends BaseListAdapter {
    /**
     * One value for the whole list, copied into each holder when it is created.
     */
    public final boolean showValidTill;
    public final Localization localization;
    public final Function1<MyVoucher, Unit> onItemClicked;

    public VouchersAdapter(boolean showValidTill, Localization localization, Function1<MyVoucher, Unit> onItemClicked) {
        this.showValidTill = showValidTill;
        this.localization = localization;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VoucherViewHolder holder = (VoucherViewHolder) viewHolder;
        MyVoucher voucher = (MyVoucher) items.get(position);
        Intrinsics.checkNotNullParameter(voucher, "item");

        // english translation
        Iterator iterator = ((Iterable) voucher.getTranslations()).iterator();
        Object found;
        // Linear search for the first translation whose lang starts with "en", so "en" and "en-US"
        // both match; the comparison is case-sensitive, so "EN" does not.
        do {
            if (!iterator.hasNext()) {
                // The list ran out without a match, so found is null and the else branch below
                // runs.
                found = null;
                break;
            }
            found = iterator.next();
        } while (!StringsKt.startsWith(((VoucherTranslation) found).getLang(), "en", false));
        VoucherTranslation translation = (VoucherTranslation) found;
        ItemTextBinding binding = holder.binding;
        if (translation != null) {
            binding.tvTitle.setText(translation.getName());
            ImageView icon = binding.ivVoucherImage;
            Glide.with(icon).load(translation.getImageUrl()).into(icon);
        } else {
            // Holders are recycled, so with no English translation the row is blanked rather than
            // left showing an earlier voucher's title and image.
            binding.tvTitle.setText(null);
            ImageView icon = binding.ivVoucherImage;
            // clear cancels any pending Glide load into this view, so an older request cannot fill
            // it after rebinding.
            Glide.with(icon).clear(icon);
            icon.setImageDrawable(null);
        }

        // Expiry date
        new DateUtils();
        // Reparses the expiry from year-month-day digits into day, short month name and year.
        String expiryDate = DateUtils.convertDate(voucher.getExpiry(), "yyyy-MM-dd", "dd MMM yyyy");

        // The flag is read from the holder, which copied it from the adapter, so every row uses
        // the same mode.
        if (holder.showValidTill) {
            // The valid-till label from Localization is filled with the formatted date.
            binding.tvValidDate.setText(Localization.Companion.getTemplatedString(holder.localization.getLblVoucherValidTill(), expiryDate));
        } else {
            TextView description = binding.tvValidDate;
            Context context = binding.getRoot().getContext();
            String status = voucher.getStatus();
            int textRes;
            // A String switch calls hashCode on its subject, so a null status throws
            // NullPointerException here.
            switch (status) {
                case "utilized":
                    textRes = R.string.value_used_on;
                    break;
                case "voided":
                    textRes = R.string.value_voided_on;
                    break;
                case "expired":
                    textRes = R.string.value_expired_on;
                    break;
                default:
                    // Any status not matched above, including unknown ones, gets the valid-till
                    // wording.
                    textRes = R.string.value_valid_till;
                    break;
            }
            // Each string resource takes the formatted expiry date as its format argument.
            description.setText(context.getString(textRes, expiryDate));
        }

        // A new listener replaces the old one on every bind, so a recycled row reports the voucher
        // bound now, not an earlier one.
        binding.getRoot().setOnClickListener(view -> holder.onItemClicked.invoke(voucher));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_voucher, parent, false);
        // The message string only labels a failed null check on the inflate result.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        Localization localization = this.localization;
        Function1<MyVoucher, Unit> onItemClicked = this.onItemClicked;
        boolean showValidTill = this.showValidTill;
        // Every holder receives the same flag, Localization and callback from this adapter.
        return new VoucherViewHolder(showValidTill, localization, binding, onItemClicked);
    }
}
