package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Row binding made only of a checkbox and a status icon; it has no variables and observes nothing,
 * as the zero passed to super shows.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  // The product filter list reads this layout constant before inflating.
  public static final int noIncludeIndex = 0;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public final MaterialCheckBox cb;

  public final ImageView ivProduct;

  // The product filter list reads the two views under these names.
  public final MaterialCheckBox checkBox;

  public final ImageView statusIcon;

  public CheckableItemBinding(final Object bindingComponent,
      final View root_,
      final MaterialCheckBox checkBox, final ImageView statusIcon) {
    super(bindingComponent, root_, 0);
    this.cb = checkBox;
    this.ivProduct = statusIcon;
    this.checkBox = checkBox;
    this.statusIcon = statusIcon;
  }

    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_product_filter, root, attachToRoot);
    }

    public static CheckableItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_product_filter, null, false);
    }

    public static CheckableItemBinding bind(View view) {
        // Binds a view already inflated from item_product_filter, as the fragments' view-binding delegates do.
        return (CheckableItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_product_filter);
    }
}
