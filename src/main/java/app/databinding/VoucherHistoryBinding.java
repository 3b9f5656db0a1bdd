/*
 * Declares the typed view holder for the fragment_my_voucher_history layout: the voucher list, the
 * empty-state text view, a Localization and a MyVoucherHistoryViewModel variable. inflate and bind
 * pass that layout id to DataBindingUtil. The implementation supplies both setters and watches the
 * view model's vouchers to drive the empty-state text.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.android.feature.redeem.myVouchers.myVoucherHistory.MyVoucherHistoryViewModel;
import com.bririvik.domain.models.localization.Localization;

public abstract class VoucherHistoryBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  public VoucherHistoryBinding(Object _bindingComponent, View _root,
      RecyclerView voucherList, TextView noVouchersText) {
    // One observed local field slot, which the implementation uses for the view model's vouchers
    // LiveData.
    super(_bindingComponent, _root, 1);
    // The voucherList argument is stored as rvMyVouchers.
    this.rvMyVouchers = voucherList;
    this.noVouchersText = noVouchersText;
  }

  public final RecyclerView rvMyVouchers;

  public final TextView noVouchersText;

  public Localization mLocalization;

  public MyVoucherHistoryViewModel viewModel;

  public abstract void setLocalization(Localization localization);

  /**
   * Implemented by the subclass, which stores the model in viewModel and schedules a rebind.
   */
  public abstract void setViewModel(MyVoucherHistoryViewModel viewModel);

    public static VoucherHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_my_voucher_history, root, attachToRoot);
    }

    public static VoucherHistoryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_my_voucher_history, null, false);
    }

    public static VoucherHistoryBinding bind(View view) {
        // Binds a view already inflated from fragment_my_voucher_history, as the fragments' view-binding delegates do.
        return (VoucherHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_my_voucher_history);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}
