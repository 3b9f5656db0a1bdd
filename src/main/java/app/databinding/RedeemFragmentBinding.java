/*
 * Declares the typed view holder for the fragment_redeem layout: the QR code button, the vouchers
 * card and lists, the point and description labels, the text-view buttons, an included progress
 * binding and a Localization variable. inflate and bind pass that layout id to DataBindingUtil.
 * Unlike the other views, llPoints is a mutable field that the implementation fills after
 * construction.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bririvik.domain.models.localization.Localization;

public abstract class RedeemFragmentBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  public RedeemFragmentBinding(Object _bindingComponent, View _root,
      MaterialButton btnQrCode, MaterialCardView cardMyVouchers, ImageView ivHistory,
      RedeemProgressBinding redeemProgress, ConstraintLayout layoutRedeem,
      RecyclerView rvMerchandise, RecyclerView rvVouchers, TextView tvMyVoucherCount,
      TextView tvPoints, TextView tvRedeemDesc, TextView tvRedeemDesc2, TextView btnMerchandise,
      TextView btnRedeemNow, TextView lblRedeem) {
    // Zero observed local fields, so no child binding or observable is watched for changes.
    super(_bindingComponent, _root, 0);
    this.btnQrCode = btnQrCode;
    this.cardMyVouchers = cardMyVouchers;
    this.ivHistory = ivHistory;
    this.redeemProgress = redeemProgress;
    this.layoutRedeem = layoutRedeem;
    this.rvMerchandise = rvMerchandise;
    this.rvVouchers = rvVouchers;
    this.tvMyVoucherCount = tvMyVoucherCount;
    this.tvPoints = tvPoints;
    this.tvRedeemDesc = tvRedeemDesc;
    this.tvRedeemDesc2 = tvRedeemDesc2;
    this.btnMerchandise = btnMerchandise;
    this.btnRedeemNow = btnRedeemNow;
    this.lblRedeem = lblRedeem;
  }

  public final MaterialButton btnQrCode;

  public final MaterialCardView cardMyVouchers;

  public final ImageView ivHistory;

  public Localization mLocalization;

  /**
   * Built from the children of the included progress layout; the implementation passes null here
   * when that slot is empty.
   */
  public final RedeemProgressBinding redeemProgress;

  public final ConstraintLayout layoutRedeem;

  public final RecyclerView rvMerchandise;

  public final RecyclerView rvVouchers;

  public final TextView tvMyVoucherCount;

  public final TextView tvPoints;

  // The row around tvPoints; the implementation finds it by id.
  public LinearLayout llPoints;

  public final TextView tvRedeemDesc;

  public final TextView tvRedeemDesc2;

  public final TextView btnMerchandise;

  public final TextView btnRedeemNow;

  public final TextView lblRedeem;

  /**
   * The implementation stores the value in mLocalization and schedules a rebind that copies its
   * labels into five button and title texts.
   */
  public abstract void setLocalization(Localization localization);

    /**
     * The view is added to root only when attachToRoot is true; the one-argument overload passes
     * null and false.
     */
    public static RedeemFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_redeem, root, attachToRoot);
    }

    public static RedeemFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_redeem, null, false);
    }

    public static RedeemFragmentBinding bind(View view) {
        // Binds a view already inflated from fragment_redeem, as the fragments' view-binding delegates do.
        return (RedeemFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_redeem);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}
