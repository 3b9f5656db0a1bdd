/*
 * Abstract binding for the fragment_points_transaction_history layout. It holds the history list,
 * the swipe-refresh layout, the included toolbar binding and an empty-state text. The list,
 * refresh layout and toolbar are each reachable under two field names. The concrete subclass,
 * reached through inflate or bind via DataBindingUtil, must implement setViewModel and
 * setLocalization. getLocalization returns the last localization a subclass stored.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryViewModel;
import com.bririvik.domain.models.localization.Localization;

public abstract class PointsTransactionHistoryBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  /**
   * This class never writes this field; any value in it comes from outside it.
   */
  public PointsTransactionHistoryViewModel viewModel;

  public PointsTransactionHistoryBinding(final Object _bindingComponent, final View _root,
      final RecyclerView historyList,
      final SwipeRefreshLayout refreshLayout, final ToolbarBinding toolbar,
      final TextView emptyText) {
    // The 2 reserves two observable local fields in ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.rvPointsHistory = historyList;
    this.swipeRefresh = refreshLayout;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
    // historyList, refreshLayout and scrollView alias rvPointsHistory, swipeRefresh and toolbar,
    // so writes through either name reach the same view.
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
    this.scrollView = toolbar;
  }

  /**
   * Null until a subclass stores a value.
   */
  public Localization mLocalization;

  public final RecyclerView rvPointsHistory;

  public final SwipeRefreshLayout swipeRefresh;

  public final ToolbarBinding toolbar;

  public final TextView emptyText;

  // The points history screen's names for the list, the refresh layout and the toolbar.
  public final RecyclerView historyList;

  public final SwipeRefreshLayout refreshLayout;

  public final ToolbarBinding scrollView;

  public abstract void setViewModel(
      @Nullable PointsTransactionHistoryViewModel viewModel);

  public abstract void setLocalization(@Nullable Localization localization);

    public static PointsTransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true it becomes the parent.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_points_transaction_history, root, attachToRoot);
    }

    public static PointsTransactionHistoryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_points_transaction_history, null, false);
    }

    public static PointsTransactionHistoryBinding bind(View view) {
        // Binds a view already inflated from fragment_points_transaction_history, as the fragments' view-binding delegates do.
        return (PointsTransactionHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_points_transaction_history);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}
