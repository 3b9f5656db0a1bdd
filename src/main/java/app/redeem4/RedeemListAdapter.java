/*
 * List adapter with two modes, chosen by the constructor. Given a VoucherClickHandler it uses mode
 * 0 and shows voucher cards; given a FacilityToggleHandler it uses mode 1 and shows facility
 * filter check boxes. onCreateViewHolder inflates the layout for the current mode and passes the
 * stored callback to the holder. onBindViewHolder casts both the holder and the item at the
 * position to that mode's types, so the inherited items list must hold objects that match the
 * mode.
 */
package app.redeem4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseListAdapter;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.Glide;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.bririvik.domain.models.more.Filter;
import com.bririvik.domain.models.voucher.Voucher;
import com.bririvik.domain.models.voucher.VoucherTranslation;

import app.databinding.CheckBoxItemBinding;
import app.databinding.SummaryCardBinding;

import app.stations.filter.FacilityRowCheckListener;
import app.stations.filter.FacilityRowViewHolder;
import app.stations.filter.FacilityToggleHandler;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.advertisement.ClickListener;

import my.com.bririvik.app.R;

public final class RedeemListAdapter extends BaseListAdapter {
   public final int mode;
   /**
    * Stored as the common Function type and cast back in onCreateViewHolder; the cast is correct
    * only because each constructor pairs its callback with its own mode.
    */
   public final Function onItemClicked;

   public RedeemListAdapter(FacilityToggleHandler onToggle) {
      super();
      this.mode = 1;
      this.onItemClicked = onToggle;
   }

   public RedeemListAdapter(VoucherClickHandler onVoucherClicked) {
      super();
      this.mode = 0;
      this.onItemClicked = onVoucherClicked;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      int mode = this.mode;
      switch (mode) {
         // Every mode except 0 binds filter rows here.
         default: {
            FacilityRowViewHolder filterHolder = (FacilityRowViewHolder)viewHolder;
            Filter filter = (Filter)this.items.get(position);
            CheckBoxItemBinding binding = filterHolder.binding;
            // The old listener is cleared before the checked state is set, so setChecked on a
            // recycled row does not call the listener left from the previous item.
            binding.cbAgree.setOnCheckedChangeListener(null);
            binding.cbAgree.setChecked(filter.getChecked());
            FacilityRowCheckListener checkListener = new FacilityRowCheckListener(filterHolder, filter);
            MaterialCheckBox checkBox = binding.cbAgree;
            checkBox.setOnCheckedChangeListener(checkListener);
            checkBox.setText(filter.getDisplay());
            break;
         }
         case 0: {
            VoucherViewHolder voucherHolder = (VoucherViewHolder)viewHolder;
            Voucher voucher = (Voucher)this.items.get(position);
            Integer moreItems = voucher.getMoreItems();
            SummaryCardBinding binding = voucherHolder.binding;
            // A voucher with moreItems set is treated as the summary entry and shown as "+N"; for
            // example, moreItems 3 shows "+3". The category, points, title and image are not set
            // in this branch.
            if (moreItems != null) {
               View moreLayout = binding.rootLayout;
               // 0 is View.VISIBLE and 8, in the other branch, is View.GONE, so the "+N" layout
               // appears only for the summary entry.
               moreLayout.setVisibility(0);
               String moreText = "+" + voucher.getMoreItems();
               binding.labelTwo.setText(moreText);
            } else {
               View moreLayout = binding.rootLayout;
               moreLayout.setVisibility(8);
               String categoryName = voucher.getCategory().getName();
               binding.labelOne.setText(categoryName);
               binding.labelThree.setText(voucher.getPointsRequired());
               // Only the first translation is used; with an empty list, the title and the image
               // are not set on this bind.
               VoucherTranslation translation = CollectionsKt.firstOrNull(voucher.getTranslations());
               if (translation != null) {
                  binding.titleLabel.setText(translation.getName());
                  ImageView iconImage = binding.iconImage;
                  Glide.with(iconImage).load(translation.getImageUrl()).into(iconImage);
               }
            }

            // The listener is replaced on every bind, so it always refers to the voucher now at
            // this position and not to one shown earlier in a recycled row.
            binding.getRoot().setOnClickListener(new ClickListener(4, voucherHolder, voucher));
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      int mode = this.mode;
      Function onItemClicked = this.onItemClicked;
      switch (mode) {
         default: {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToParent is false because RecyclerView adds the row view itself; attaching it
            // here would add it twice.
            CheckBoxItemBinding binding = (CheckBoxItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_facility_filter, parent, false, null);
            return new FacilityRowViewHolder(binding, (Function2)onItemClicked);
         }
         case 0: {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            SummaryCardBinding binding = (SummaryCardBinding)DataBindingUtil.inflate(inflater, R.layout.item_redeem_horizontal, parent, false, null);
            // The callback given to the voucher holder is the same VoucherClickHandler that the
            // mode 0 constructor received.
            return new VoucherViewHolder(binding, (Function1)onItemClicked);
         }
      }
   }
}
