/*
 * Abstract binding for the item_fuel_station layout. It holds the root LinearLayout and four
 * TextViews for distance, opening hours, address and title. inflate and bind go through
 * DataBindingUtil, which returns the concrete subclass for that layout; the subclass passes the
 * views in constructor order.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StationItemBaseBinding extends ViewDataBinding {
  public static final int ZERO = 0;
  // The same constant under the name the station list reads.
  public static final int rootLayoutIndex = ZERO;

  public StationItemBaseBinding(final Object _bindingComponent, final View _root,
      final LinearLayout rootLayout, final TextView distanceView,
      final TextView openingHoursView, final TextView addressView, final TextView titleView) {
    // The 0 means no observed local fields; the views are set once here and never reassigned.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.distanceView = distanceView;
    this.openingHoursView = openingHoursView;
    this.addressView = addressView;
    this.titleView = titleView;
  }

  public final LinearLayout rootLayout;

  public final TextView distanceView;

  public final TextView openingHoursView;

  public final TextView addressView;

  public final TextView titleView;

    public static StationItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true it becomes the parent.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_fuel_station, root, attachToRoot);
    }

    public static StationItemBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.item_fuel_station, null, false);
    }

    public static StationItemBaseBinding bind(View view) {
        // Binds a view already inflated from item_fuel_station, as the fragments' view-binding delegates do.
        return (StationItemBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.item_fuel_station);
    }
}
