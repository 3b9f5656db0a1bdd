package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout holding one text view, with no observable fields.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  public SingleTextBaseBinding(final Object _bindingComponent, final View _root,
      final TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public final TextView textView;
}
