package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the toolbar that other screens include; it tracks no observables of its own, so it only
 * changes when rebound.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  public ToolbarBinding(final Object _bindingComponent, final View _root,
      final ImageView backIcon, final ImageView actionIcon, final LinearLayout container,
      final TextView titleView, final TextView subtitleView, final TextView trailingView) {
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.actionIcon = actionIcon;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.trailingView = trailingView;
  }

  public final ImageView backIcon;

  public final ImageView actionIcon;

  public final LinearLayout container;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView trailingView;
}
