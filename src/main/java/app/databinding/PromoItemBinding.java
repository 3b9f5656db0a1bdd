package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a promo list item with an image and a name.
 */
public abstract class PromoItemBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  public PromoItemBinding(Object _bindingComponent, View _root,
      ImageView ivPromoImage, TextView tvName) {
    // Nothing observed; the item has no bound expressions.
    super(_bindingComponent, _root, 0);
    this.ivPromoImage = ivPromoImage;
    this.tvName = tvName;
  }

  public final ImageView ivPromoImage;

  public final TextView tvName;
}
