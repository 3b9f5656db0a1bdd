/*
 * LiveData observer for the redeem fragment, with two modes. In mode 0 it receives a new
 * Localization: it sets it on the binding, rebuilds the points line and the two description texts,
 * and re-emits any cached vouchers and merchandise localized again so the lists follow the new
 * language. In every other mode it receives a MerchandiseList and passes it to the fragment's
 * merchandise adapter, showing at most five items plus one count entry.
 */
package app.redeem4;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.base.BaseListAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.bririvik.android.feature.redeem.RedeemFragment;
import com.bririvik.android.feature.redeem.RedeemViewModel;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.merchandise.Merchandise;
import com.bririvik.domain.models.merchandise.MerchandiseList;
import com.bririvik.domain.models.voucher.VoucherList;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RedeemObserver implements Observer {
   public final int mode;
   public final RedeemFragment fragment;

   public RedeemObserver(RedeemFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      int mode = this.mode;
      RedeemFragment fragment = this.fragment;
      switch (mode) {
         default: {
            MerchandiseList merchandiseList = (MerchandiseList)value;
            // An empty list leaves the adapter unchanged, so items from an earlier value stay on
            // screen.
            if (!((Collection)merchandiseList.getMerchandise()).isEmpty()) {
               if (merchandiseList.getMerchandise().size() > 5) {
                  // show the first five items and one extra entry holding the number of remaining items
                  List shownItems = CollectionsKt.toMutableList((Collection)merchandiseList.getMerchandise()).subList(0, 5);
                  if (merchandiseList.getMerchandise().size() > 5) {
                     EmptyList emptyList = EmptyList.INSTANCE;
                     // subList of the mutable copy is backed by that copy and accepts add, so the
                     // adapter gets six entries; for example, 8 items give five shown plus an
                     // entry with empty strings and lists that carries the count 3.
                     shownItems.add(new Merchandise("", "", "", emptyList, emptyList, Integer.valueOf(merchandiseList.getMerchandise().size() - 5)));
                  }

                  BaseListAdapter adapter = fragment.merchandiseAdapter;
                  adapter.updateItems(shownItems);
               } else {
                  BaseListAdapter adapter = fragment.merchandiseAdapter;
                  adapter.updateItems(merchandiseList.getMerchandise());
               }
            }
            break;
         }
         case 0: {
            Localization localization = (Localization)value;
            fragment.getBinding32().setLocalization(localization);
            // This value goes between the two labels; for example, "You have", 120 and "Points"
            // give "You have 120 points".
            String points = fragment.getRedeemViewModel().selectedFilter;
            String lblPointsYouHave = fragment.getRedeemViewModel().getLocalization().getLblPointsYouHave();
            // Lowercasing with Locale.ROOT keeps the result the same whatever the device locale
            // is.
            String lblPoints = fragment.getRedeemViewModel().getLocalization().getLblPoints().toLowerCase(Locale.ROOT);
            String pointsText = lblPointsYouHave + ' ' + points + ' ' + lblPoints;
            fragment.getBinding32().tvPoints.setText(pointsText);
            TextView tvRedeemDesc = fragment.getBinding32().tvRedeemDesc;
            TextViewBindingAdapter.setText(tvRedeemDesc, localization.getLblRedeemDesc());
            TextView tvRedeemDesc2 = fragment.getBinding32().tvRedeemDesc2;
            TextViewBindingAdapter.setText(tvRedeemDesc2, localization.getLblRedeemDesc2());
            RedeemViewModel viewModel = fragment.getRedeemViewModel();
            VoucherList vouchers = viewModel.vouchers;
            // Only data that has already loaded is localized again; a null cache means nothing is
            // emitted for it here.
            if (vouchers != null) {
               viewModel.voucherLiveData.setValue(viewModel.localizeVouchers(vouchers));
            }

            MerchandiseList merchandise = viewModel.merchandise;
            if (merchandise != null) {
               viewModel.merchandiseLiveData.setValue(viewModel.localizeMerchandise(merchandise));
            }
         }
      }

   }
}
