package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a station list with an included light toolbar, which takes the single observable slot.
 */
public abstract class StationListBaseBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  public StationListBaseBinding(final Object _bindingComponent, final View _root,
      final RecyclerView stationList,
      final ToolbarLightBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.stationList = stationList;
    this.toolbar = toolbar;
  }

  public final RecyclerView stationList;

  public final ToolbarLightBinding toolbar;
}
