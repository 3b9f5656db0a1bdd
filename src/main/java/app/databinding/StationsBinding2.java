/*
 * Binds the stations screen: a search field, two toggle buttons, a result-count text, a status
 * text and an included station-item layout. Two sources feed it: a Localization for captions and a
 * StationsViewModel whose stationsLiveData list decides whether the result-count text shows.
 * Setters set their own dirty bit and request a rebind. executeBindings uses masks to redo only
 * the parts whose inputs changed, then rebinds the included layout. The LiveData is observed under
 * local field id 0, so a new list arrives through onFieldChange, marks bit 0x1 and leads to
 * another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.bririvik.android.feature.stations.StationsViewModel;
import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.station.Station;

import java.util.List;

import my.com.bririvik.app.BR;
import my.com.bririvik.app.R;
import adapters.VisibilityBindingAdapter;
import adapters.BindingAdapters;

@SuppressWarnings("unchecked")
public final class StationsBinding2 extends StationsBinding {

    /**
     * Sixteen slots in all; slot 6 is a container whose included layout fills slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewIds;

    static {
        // Registers the included item_fuel_station layout inside the view at slot 6 and has
        // mapBindings place its binding object, not a plain view, in slot 7.
        sIncludes.setIncludes(6, new String[]{"item_fuel_station"}, new int[]{7}, new int[]{my.com.bririvik.app.R.layout.item_fuel_station});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_more, 8);
        sViewIds.put(R.id.iv_filter, 9);
        sViewIds.put(R.id.tg_map, 10);
        sViewIds.put(R.id.map, 11);
        sViewIds.put(R.id.fl_list_view, 12);
        sViewIds.put(R.id.rv_fuel_station, 13);
        sViewIds.put(R.id.fab_my_location, 14);
        sViewIds.put(R.id.layout_station_detail, 15);
    }

    /**
     * Bits: 0x1 list LiveData changed, 0x2 included binding changed, 0x4 new view model, 0x8 new
     * Localization, 0x10 invalidate all.
     */
    public long mDirtyFlags = -1L;

    public StationsBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 16, sIncludes, sViewIds));
    }

    private StationsBinding2(DataBindingComponent bindings, View root, Object[] bindings1) {
        super(
                bindings,
                root, (MaterialButton) bindings1[4],
                (MaterialButton) bindings1[3],
                (EditText) bindings1[2],
                (ImageView) bindings1[14],
                (FrameLayout) bindings1[12],
                (ImageView) bindings1[9],
                (FrameLayout) bindings1[15],
                (RecyclerView) bindings1[13],
                (StationItemBaseBinding) bindings1[7],
                (MaterialButtonToggleGroup) bindings1[10],
                (android.widget.TextView) bindings1[5],
                (android.widget.TextView) bindings1[1]
        );
        this.filterButtonOne.setTag(null);
        this.filterButtonTwo.setTag(null);
        this.searchInput.setTag(null);
        ((CoordinatorLayout) bindings1[0]).setTag(null);
        ((FrameLayout) bindings1[6]).setTag(null);
        // Links the included binding to this one as its container when it exists.
        ViewDataBinding binding = this.emptyStateInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.resultCountText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(StationsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 belongs to the list mask 0x15, so a new view model re-reads its LiveData and
            // re-registers the observer.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setLocalization(Localization localization) {
        this.mLocalization = localization;
        synchronized (this) {
            // Bit 0x8 belongs only to the caption mask 0x18, so a new Localization leaves the list
            // section alone.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's two variables, by their BR ids.
        if (BR.localization == variableId) {
            setLocalization((Localization) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((StationsViewModel) variable);
        } else {
            // Unknown ids fall through here without touching either field.
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<Station> viewModelStationsLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<Station>> viewModelStationsLiveData = null;
        Localization localization = this.mLocalization;
        java.lang.String localizationLblFindStation = null;
        java.lang.String localizationLblNoStations = null;
        java.lang.String localizationBtnList = null;
        java.lang.String localizationLblStations = null;
        java.lang.String localizationBtnMap = null;
        StationsViewModel viewModel = this.viewModel;
        boolean viewModelStationsLiveDataValueIsEmpty = false;

        // 0x15 is 0x10, 0x4 and 0x1. Example: after setLocalization the flags are 0x8, and 0x8 &
        // 0x15 is 0, so the list is not read; after a LiveData change they are 0x1 and it is read.
        if ((dirtyFlags & 0x15L) != 0) {


            if (viewModel != null) {
                // read viewModel.stationsLiveData
                viewModelStationsLiveData = viewModel.stationsLiveData;
            }
            // Runs even when the LiveData is null, so the observer on a previous view model's
            // LiveData is replaced or dropped.
            updateLiveDataRegistration(0, viewModelStationsLiveData);


            if (viewModelStationsLiveData != null) {
                // read the current value of viewModel.stationsLiveData
                viewModelStationsLiveDataValue = viewModelStationsLiveData.getValue();
            }


            // With no view model, no LiveData or a null value, the empty flag stays false.
            if (viewModelStationsLiveDataValue != null) {
                // read whether the current station list is empty
                viewModelStationsLiveDataValueIsEmpty = viewModelStationsLiveDataValue.isEmpty();
            }
        }
        // 0x18 is 0x10 and 0x8: a new Localization or full invalidation refreshes the five
        // captions, which stay null if the Localization is null.
        if ((dirtyFlags & 0x18L) != 0) {


            if (localization != null) {
                // read localization.lblFindStation
                localizationLblFindStation = localization.getLblFindStation();
                // read localization.lblNoStations
                localizationLblNoStations = localization.getLblNoStations();
                // read localization.btnList
                localizationBtnList = localization.getBtnList();
                // read localization.lblStations
                localizationLblStations = localization.getLblStations();
                // read localization.btnMap
                localizationBtnMap = localization.getBtnMap();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.setText(this.filterButtonOne, localizationBtnList);
            BindingAdapters.setText(this.filterButtonTwo, localizationBtnMap);
            // The search field's captions are shown as a hint, not as text, so user input is left
            // in place.
            this.searchInput.setHint(localizationLblFindStation);
            BindingAdapters.setText(this.resultCountText, localizationLblNoStations);
            BindingAdapters.setText(this.statusText, localizationLblStations);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The result-count text is driven by the list being empty; in the null cases above it
            // receives false.
            VisibilityBindingAdapter.setVisible(this.resultCountText, viewModelStationsLiveDataValueIsEmpty);
        }
        // Called on every pass, whatever the flags, so pending changes in the included layout are
        // applied too.
        executeBindingsOn(this.emptyStateInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well, so both refresh in the next pass.
        emptyStateInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData registered in executeBindings; id 1 is the included binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStationsLiveData((androidx.lifecycle.LiveData<java.util.List<Station>>) object, fieldId);
            case 1:
                return onChangeEmptyStateInclude((StationItemBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStationsLiveData(androidx.lifecycle.LiveData<java.util.List<Station>> ViewModelStationsLiveData, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            // Bit 0x1 falls inside mask 0x15, so the next pass re-reads the list and updates the
            // result-count visibility.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyStateInclude(StationItemBaseBinding EmptyStateInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 lies outside both masks; the next pass only reaches the included layout
                // through executeBindingsOn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own LiveData observers follow the same
        // lifecycle.
        this.emptyStateInclude.setLifecycleOwner(lifecycleOwner);
    }
}
