/*
 * Abstract binding for the fragment_select_primary_card layout. It holds a RecyclerView and a
 * light toolbar binding, set once in the constructor. inflate and bind go through DataBindingUtil,
 * which returns the concrete subclass for that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StationListBaseBinding extends ViewDataBinding {
  public static final int ZERO = 0;

  public StationListBaseBinding(final Object _bindingComponent, final View _root,
      final RecyclerView stationList,
      final ToolbarLightBinding toolbar) {
    // The 1 reserves one observable local field in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.stationList = stationList;
    this.toolbar = toolbar;
  }

  public final RecyclerView stationList;

  public final ToolbarLightBinding toolbar;

    public static StationListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true it becomes the parent.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_select_primary_card, root, attachToRoot);
    }

    public static StationListBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_select_primary_card, null, false);
    }

    public static StationListBaseBinding bind(View view) {
        // Binds a view already inflated from fragment_select_primary_card, as the fragments' view-binding delegates do.
        return (StationListBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_select_primary_card);
    }
}
