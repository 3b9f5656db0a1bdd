/*
 * Abstract binding for the item_member_card layout, holding a single TextView. inflate and bind go
 * through DataBindingUtil, which returns the concrete subclass for that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
  public static final int ZERO = 0;
  // The same constant under the name the member card list reads.
  public static final int zeroIndex = ZERO;

  public SingleTextBaseBinding(final Object _bindingComponent, final View _root,
      final TextView textView) {
    // The 0 means this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public final TextView textView;

    public static SingleTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true it becomes the parent.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_member_card, root, attachToRoot);
    }

    public static SingleTextBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_member_card, null, false);
    }

    public static SingleTextBaseBinding bind(View view) {
        // Binds a view already inflated from item_member_card, as the fragments' view-binding delegates do.
        return (SingleTextBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_member_card);
    }
}
