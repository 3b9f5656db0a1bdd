/*
 * Abstract data-binding base for the item_redeem_grid layout, holding an image, title, subtitle
 * and action TextViews and the current Localization. A subclass implements setLocalization, and
 * the static methods inflate or bind that layout through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bririvik.domain.models.localization.Localization;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;
  // views
  public final ImageView ivImage;
  public final TextView tvTitle;
  public final TextView tvSubtitle;
  public final TextView tvAction;
  // variables
  public Localization mLocalization;

  public ImageTextBaseBinding(
    final Object bindingComponent,
    final View root,
    final ImageView ivImage,
    final TextView tvTitle,
    final TextView tvSubtitle,
    final TextView tvAction) {

    // Zero tracked local fields, since this base declares no included binding.
    super(bindingComponent, root, 0);

    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvAction = tvAction;
  }

  public abstract void setLocalization(final Localization localization);

    /**
     * With attachToRoot false, root only supplies layout params and the item is not added to it.
     */
    public static ImageTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_redeem_grid, root, attachToRoot);
    }

    /**
     * Inflates without a parent, so the grid item has no container layout params until attached.
     */
    public static ImageTextBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_redeem_grid, null, false);
    }

    public static ImageTextBaseBinding bind(View view) {
        // Binds a view already inflated from item_redeem_grid, as the fragments' view-binding delegates do.
        return (ImageTextBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_redeem_grid);
    }

    /**
     * Returns mLocalization as the subclass's setLocalization left it, or null before any call.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
