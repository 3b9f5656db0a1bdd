/*
 * Abstract data-binding class for the fragment_promos layout. It holds the layout's header image,
 * RecyclerView, SwipeRefreshLayout and empty-state text, plus a Localization variable. The static
 * inflate and bind methods pass the layout id to DataBindingUtil to get the concrete binding,
 * which implements setLocalization.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririvik.domain.models.localization.Localization;

public abstract class RefreshListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public final ImageView ivNotification;

  public final RecyclerView rvPromos;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView emptyText;

  // variables
  public Localization mLocalization;

  /**
   * Views are assigned by argument position, and the names change on the way: headerImage becomes
   * ivNotification, itemList becomes rvPromos and refreshLayout becomes swipeRefresh.
   */
  public RefreshListBinding(final Object bindingComponent,
      final View root_,
      final ImageView headerImage, final RecyclerView itemList,
      final SwipeRefreshLayout refreshLayout, final TextView emptyText) {
    // 0: the base class tracks no observable local fields.
    super(bindingComponent, root_, 0);
    this.ivNotification = headerImage;
    this.rvPromos = itemList;
    this.swipeRefresh = refreshLayout;
    this.emptyText = emptyText;
  }

  public abstract void setLocalization(Localization localization);

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_promos, root, attachToRoot);
    }

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_promos, null, false);
    }

    public static RefreshListBinding bind(View view) {
        // Binds a view already inflated from fragment_promos, as the fragments' view-binding delegates do.
        return (RefreshListBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_promos);
    }

    /**
     * Returns whatever was last stored in mLocalization, null until a value is stored.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
