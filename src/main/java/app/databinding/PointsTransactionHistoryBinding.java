package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryViewModel;
import com.bririvik.domain.models.localization.Localization;

/**
 * Base for the points history screen; two observable slots are reserved for the subclass.
 */
public abstract class PointsTransactionHistoryBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  public PointsTransactionHistoryViewModel mViewModel;

  public PointsTransactionHistoryBinding(final Object _bindingComponent, final View _root,
      final RecyclerView historyList,
      final SwipeRefreshLayout refreshLayout, final ToolbarBinding toolbar,
      final TextView emptyText) {
    super(_bindingComponent, _root, 2);
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  /**
   * Set through setLocalization in a subclass; null is allowed.
   */
  public Localization mLocalization;

  public final RecyclerView historyList;

  public final SwipeRefreshLayout refreshLayout;

  public final ToolbarBinding toolbar;

  public final TextView emptyText;

  public abstract void setViewModel(
      @Nullable PointsTransactionHistoryViewModel viewModel);

  public abstract void setLocalization(@Nullable Localization localization);
}
