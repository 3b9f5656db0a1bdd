/*
 * Click listener that the redeem screen shares between two targets, chosen by mode: mode 0 opens
 * the points transaction history, and every other mode opens the merchandise list.
 */
package app.redeem4;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.bririvik.android.feature.redeem.RedeemFragment;

import my.com.bririvik.app.R;

import common.AppUtils;

public final class NavigationClickListener implements View.OnClickListener {
   public final int mode;
   public final RedeemFragment fragment;

   public NavigationClickListener(RedeemFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      RedeemFragment fragment = this.fragment;
      // Any mode other than 0 falls into default, so a new mode value needs its own case or it
      // will navigate to the merchandise list.
      switch (mode) {
         default:
            AppUtils.navigate(fragment, new ActionOnlyNavDirections(R.id.action_redeemFragment_to_merchandiseListFragment));
            break;
         case 0:
            AppUtils.navigate(fragment, new ActionOnlyNavDirections(R.id.action_redeemFragment_to_pointsTransactionHistoryFragment));
      }

   }
}
