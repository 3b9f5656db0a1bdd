package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list under an included toolbar, with no variables of its own.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public final RecyclerView itemList;

  public final ToolbarBinding toolbar;

  public ToolbarListBinding(final Object bindingComponent,
      final View root_,
      final RecyclerView itemList, final ToolbarBinding toolbar) {
    // One observed local field, which is the included toolbar binding, so its changes can mark
    // this binding dirty.
    super(bindingComponent, root_, 1);
    this.itemList = itemList;
    this.toolbar = toolbar;
  }
}
