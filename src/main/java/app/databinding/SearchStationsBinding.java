/*
 * Abstract binding for the fragment_search_stations layout. It holds the search field, two image
 * views, the stations list and an empty-state text view. It also declares Localization and
 * SearchStationsViewModel variables whose setters a concrete subclass implements. The static
 * inflate and bind methods go through DataBindingUtil, which returns that subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bririvik.android.feature.stations.searchStations.SearchStationsViewModel;
import com.bririvik.domain.models.localization.Localization;

public abstract class SearchStationsBinding extends ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.ImageView ivSearchIcon;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStations;

    @NonNull
    public final android.widget.TextView tvEmpty;
    /**
     * Stored by the subclass's setLocalization and returned by getLocalization.
     */
    public Localization mLocalization;

    public abstract void setLocalization(@Nullable Localization value);


    public SearchStationsBinding(@Nullable Object bindingComponent, @NonNull View root,
                                    @NonNull android.widget.EditText etSearch,
                                    @NonNull android.widget.ImageView ivClear,
                                    @NonNull android.widget.ImageView ivBack,
                                    @NonNull androidx.recyclerview.widget.RecyclerView rvStations,
                                    @NonNull android.widget.TextView tvEmpty) {
        // Tells the superclass to track one observed local field.
        super(bindingComponent, root, 1);
        this.etSearch = etSearch;
        // The constructor's second image parameter is stored as ivSearchIcon.
        this.ivSearchIcon = ivClear;
        this.ivBack = ivBack;
        this.rvStations = rvStations;
        this.tvEmpty = tvEmpty;
    }
    /**
     * Stored by the subclass's setViewModel; unlike mLocalization, it has no getter here.
     */
    public SearchStationsViewModel mViewModel;

    public abstract void setViewModel(@Nullable SearchStationsViewModel value);

    /**
     * attachToRoot decides whether the inflated view is added to root or only takes root's layout
     * params.
     */
    public static SearchStationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_search_stations, root, attachToRoot);
    }

    public static SearchStationsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_search_stations, null, false);
    }

    public static SearchStationsBinding bind(View view) {
        // Binds a view already inflated from fragment_search_stations, as the fragments' view-binding delegates do.
        return (SearchStationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_search_stations);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}
