/*
 * Click callback for voucher cards. A voucher with moreItems set opens the full redeem list; any
 * other voucher opens the detail screen with that voucher passed as its argument.
 */
package app.redeem4;

import androidx.navigation.ActionOnlyNavDirections;

import com.bririvik.android.feature.redeem.RedeemFragment;
import com.bririvik.domain.models.voucher.Voucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import my.com.bririvik.app.R;

import common.AppUtils;

public final class VoucherClickHandler extends Lambda implements Function1 {
   public final RedeemFragment fragment;

   public VoucherClickHandler(RedeemFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object item) {
      Voucher voucher = (Voucher)item;
      Integer moreItems = voucher.getMoreItems();
      RedeemFragment fragment = this.fragment;
      // The branch depends only on whether moreItems is null, not on its value, so even a count of
      // 0 leads to the list.
      if (moreItems != null) {
         AppUtils.navigate(fragment, new ActionOnlyNavDirections(R.id.action_redeemFragment_to_redeemListFragment));
      } else {
         AppUtils.navigate(fragment, new ActionToRedeemDetail(voucher));
      }

      // Returns Unit because Function1 must return a value.
      return Unit.INSTANCE;
   }
}
