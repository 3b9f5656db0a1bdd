/*
 * Abstract data-binding class for the fragment_stations layout. It holds the search input, filter
 * and map/list toggle buttons, containers, station RecyclerView, an included
 * StationItemBaseBinding and two texts, plus Localization and StationsViewModel variables. The
 * static inflate and bind methods pass the layout id to DataBindingUtil for the concrete binding,
 * which must implement both setters.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.bririvik.android.feature.stations.StationsViewModel;
import com.bririvik.domain.models.localization.Localization;

public abstract class StationsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  // views
  public final MaterialButton filterButtonOne;

  public final MaterialButton filterButtonTwo;

  public final EditText searchInput;

  public final ImageView fabMyLocation;

  public final FrameLayout flListView;

  public final ImageView ivFilter;

  public final FrameLayout layoutStationDetail;

  public final RecyclerView rvFuelStation;

  public final StationItemBaseBinding emptyStateInclude;

  public final MaterialButtonToggleGroup tgMap;

  public final TextView resultCountText;

  public final TextView statusText;

  // The map/list toggle's two buttons, under the names the toggle listener reads.
  public final MaterialButton btnMap;

  public final MaterialButton btnList;

  // variables
  public Localization mLocalization;
  /**
   * Has no getter; assigning it directly skips setViewModel.
   */
  public StationsViewModel viewModel;

  /**
   * Arguments land by position under different names: mapIcon fills fabMyLocation, mapContainer
   * fills flListView, mapOverlay fills ivFilter and listContainer fills layoutStationDetail.
   */
  public StationsBinding(final Object bindingComponent,
      final View root_,
      final MaterialButton filterButtonOne, final MaterialButton filterButtonTwo,
      final EditText searchInput, final ImageView mapIcon, final FrameLayout mapContainer,
      final ImageView mapOverlay, final FrameLayout listContainer,
      final RecyclerView stationList, final StationItemBaseBinding emptyStateInclude,
      final MaterialButtonToggleGroup toggleGroup, final TextView resultCountText,
      final TextView statusText) {
    // 2 is the number of observable local fields the base class tracks for this layout.
    super(bindingComponent, root_, 2);
    this.filterButtonOne = filterButtonOne;
    this.filterButtonTwo = filterButtonTwo;
    this.searchInput = searchInput;
    this.fabMyLocation = mapIcon;
    this.flListView = mapContainer;
    this.ivFilter = mapOverlay;
    this.layoutStationDetail = listContainer;
    this.rvFuelStation = stationList;
    // The included layout's binding, held so its views are reachable through this one.
    this.emptyStateInclude = emptyStateInclude;
    this.tgMap = toggleGroup;
    this.resultCountText = resultCountText;
    this.statusText = statusText;
    // btnMap and btnList are the same objects as filterButtonTwo and filterButtonOne; the order is
    // crossed, so the second filter button is the map button.
    this.btnMap = filterButtonTwo;
    this.btnList = filterButtonOne;
  }

  public abstract void setLocalization(Localization localization);

  /**
   * Abstract like setLocalization; no getter is declared for the view model.
   */
  public abstract void setViewModel(StationsViewModel viewModel);

    public static StationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_stations, root, attachToRoot);
    }

    public static StationsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_stations, null, false);
    }

    public static StationsBinding bind(View view) {
        // Binds a view already inflated from fragment_stations, as the fragments' view-binding delegates do.
        return (StationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_stations);
    }

    /**
     * Returns the stored field directly, null if nothing has stored a value.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
