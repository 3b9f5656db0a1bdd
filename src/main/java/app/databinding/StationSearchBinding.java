/*
 * Binds the station-search layout to a SearchStationsViewModel and a Localization. The search hint
 * and empty-message text come from the localization. The empty message's visibility follows
 * whether the view model's station list is empty. executeBindings registers the view model's
 * stationsLiveData as observed local field 0. A new value then arrives in onFieldChange, sets a
 * dirty bit and triggers another pass. Setters, change callbacks and the pass share mDirtyFlags,
 * and each reads or changes it under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import adapters.VisibilityBindingAdapter;
import my.com.bririvik.app.BR;

import com.bririvik.android.feature.stations.searchStations.SearchStationsViewModel;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.station.Station;

import java.util.List;

public final class StationSearchBinding extends SearchStationsBinding {
  public static final SparseIntArray mViewsWithIds = new SparseIntArray();
  static {
    // The back icon, search icon and station list are located by id into slots 3, 4 and 5. Slots 0
    // to 2 (root, search field, empty text) come from tags.
    mViewsWithIds.put(my.com.bririvik.app.R.id.iv_toolbar_back, 3);
    mViewsWithIds.put(my.com.bririvik.app.R.id.iv_search_drawable, 4);
    mViewsWithIds.put(my.com.bririvik.app.R.id.rv_fuel_station, 5);
  }

  /**
   * Bit 0x1 means the stations LiveData changed, 0x2 the view model was set, 0x4 localization was
   * set, and 0x8 a full invalidate.
   */
  public long mDirtyFlags = -1L;

  public StationSearchBinding(@NonNull final androidx.databinding.DataBindingComponent _bindingComponent, @NonNull final View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, mViewsWithIds));
  }

  private StationSearchBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
      final Object[] bindings) {
    // The slot order must match the superclass parameters: search field 1, search icon 4, back
    // icon 3, list 5, empty text 2.
    super(_bindingComponent, _root,
        (EditText) bindings[1],
        (ImageView) bindings[4],
        (ImageView) bindings[3],
        (RecyclerView) bindings[5],
        (TextView) bindings[2]);
    this.etSearch.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.tvEmpty.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding.
    _root.setTag(my.com.bririvik.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 matches both the 0xb and the 0xc mask, so a full invalidate rewrites every binding.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the stations LiveData registered in executeBindings. Any other id
        // reports no change.
        return onChangeViewModelStationsLiveData((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStationsLiveData(
      final androidx.lifecycle.LiveData ViewModelStationsLiveData, final int fieldId) {
    // Field id 0 sets 0x1, which is in the 0xb mask, so the next pass re-reads the list and
    // updates the empty message's visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public final void setViewModel(@Nullable final SearchStationsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass re-register and re-read the view model's LiveData.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final void setLocalization(@Nullable final Localization Localization) {
    this.mLocalization = Localization;
    synchronized(this) {
        // Bit 0x4 makes the next pass rewrite the hint and the empty text.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    // The layout's two variables, by their BR ids.
    if (BR.localization == variableId) {
      setLocalization((Localization) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((SearchStationsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a LiveData update that arrives during the pass sets a
    // bit for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final SearchStationsViewModel viewModel = mViewModel;
    final Localization localization = mLocalization;

    boolean viewModelAreArgsEmpty = false;
    androidx.lifecycle.MutableLiveData<List<Station>> viewModelStationsLiveData = null;
    List<Station> viewModelStationsLiveDataGetValue = null;
    java.lang.String localizationLblFindStation = null;
    java.lang.String localizationLblNoStations = null;

    // 0xb covers a LiveData change, a new view model or a full invalidate.
    if ((dirtyFlags & 0xbL) != 0) {
        if(viewModel != null) {
            // read viewModel.stationsLiveData
            viewModelStationsLiveData = viewModel.stationsLiveData;
        }
        // Called even when the view model is null, so the observed LiveData is replaced on every
        // such pass by the current view model's, or by none.
        updateLiveDataRegistration(0, viewModelStationsLiveData);


        if (viewModelStationsLiveData != null) {
            // read viewModel.stationsLiveData.value
            viewModelStationsLiveDataGetValue = viewModelStationsLiveData.getValue();
        }


        // Example: a value of an empty list gives true, and a list of three stations gives false.
        // When the LiveData or its value is null, the flag keeps its default of false.
        if (viewModelStationsLiveDataGetValue != null) {
            // read viewModel.stationsLiveData.value.empty
            viewModelAreArgsEmpty = viewModelStationsLiveDataGetValue.isEmpty();
        }
    }
    // 0xc covers a localization change or a full invalidate. With a null localization both strings
    // are written as null.
    if ((dirtyFlags & 0xcL) != 0) {
        if(localization != null) {
            // read localization.lblFindStation
            localizationLblFindStation = localization.getLblFindStation();
            // read localization.lblNoStations
            localizationLblNoStations = localization.getLblNoStations();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.etSearch.setHint(localizationLblFindStation);
        BindingAdapters.setText(this.tvEmpty, localizationLblNoStations);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // The empty text's visibility is set from the computed flag on every list-related pass,
        // independently of the label update above.
        VisibilityBindingAdapter.setVisible(this.tvEmpty, viewModelAreArgsEmpty);
    }
  }
}
