/*
 * Declares the typed view holder for the item_promo layout: an image view and a name text view,
 * with no variables. inflate and bind pass the item_promo id to DataBindingUtil, which returns the
 * binding class registered for that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PromoItemBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  public PromoItemBinding(Object _bindingComponent, View _root,
      ImageView ivPromoImage, TextView tvName) {
    // Zero observed local fields, because the row has nothing to watch for changes.
    super(_bindingComponent, _root, 0);
    this.ivPromoImage = ivPromoImage;
    this.tvName = tvName;
  }

  public final ImageView ivPromoImage;

  public final TextView tvName;

    public static PromoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_promo, root, attachToRoot);
    }

    public static PromoItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_promo, null, false);
    }

    public static PromoItemBinding bind(View view) {
        // Binds a view already inflated from item_promo, as the fragments' view-binding delegates do.
        return (PromoItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_promo);
    }
}
