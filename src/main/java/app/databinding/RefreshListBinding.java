package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririvik.domain.models.localization.Localization;

/**
 * Base type for a swipe-to-refresh list screen with a header image and an empty-state text.
 */
public abstract class RefreshListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public final ImageView headerImage;

  public final RecyclerView itemList;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyText;

  // variables
  public Localization mLocalization;

  public RefreshListBinding(final Object bindingComponent,
      final View root_,
      final ImageView headerImage, final RecyclerView itemList,
      final SwipeRefreshLayout refreshLayout, final TextView emptyText) {
    // Zero observed local fields; only the Localization variable drives the bound texts.
    super(bindingComponent, root_, 0);
    this.headerImage = headerImage;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public abstract void setLocalization(Localization localization);
}
