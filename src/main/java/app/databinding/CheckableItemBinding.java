package app.databinding;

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

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public final MaterialCheckBox checkBox;

  public final ImageView statusIcon;

  public CheckableItemBinding(final Object bindingComponent,
      final View root_,
      final MaterialCheckBox checkBox, final ImageView statusIcon) {
    super(bindingComponent, root_, 0);
    this.checkBox = checkBox;
    this.statusIcon = statusIcon;
  }
}
