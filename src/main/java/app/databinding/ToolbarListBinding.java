/*
 * Abstract data-binding class for the fragment_faq layout, holding one RecyclerView under two
 * field names and the included toolbar's binding. The static inflate and bind methods pass the
 * layout id to DataBindingUtil, which returns the concrete binding.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public final RecyclerView rvFaq;

  /**
   * The binding of the included toolbar layout, not a view.
   */
  public final ToolbarBinding toolbar;

  // The FAQ screen's name for the list.
  public final RecyclerView itemList;

  public ToolbarListBinding(final Object bindingComponent,
      final View root_,
      final RecyclerView itemList, final ToolbarBinding toolbar) {
    // 1: the base class tracks one observable local field for this layout.
    super(bindingComponent, root_, 1);
    // rvFaq and itemList are set from the same argument, so both fields refer to one RecyclerView.
    this.rvFaq = itemList;
    this.toolbar = toolbar;
    this.itemList = itemList;
  }

    public static ToolbarListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_faq, root, attachToRoot);
    }

    public static ToolbarListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_faq, null, false);
    }

    public static ToolbarListBinding bind(View view) {
        // Binds a view already inflated from fragment_faq, as the fragments' view-binding delegates do.
        return (ToolbarListBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_faq);
    }
}
