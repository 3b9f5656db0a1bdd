package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bririvik.android.feature.stations.stationDetail.StationDetailViewModel;
import com.bririvik.domain.models.localization.Localization;

/**
 * Binding for the station detail layout. Several constructor parameter names differ from the
 * fields they fill, so match by position, not by name.
 */
public abstract class StationDetailBinding extends ViewDataBinding {

    public StationDetailViewModel viewModel;
    public Localization mLocalization;

    public StationDetailBinding(Object bindingComponent, View root
        , ImageView imageFirst, ImageView imageSecond, ImageView imageThird, RelativeLayout spinner, RecyclerView amenitiesRecycler, ToolbarBinding toolbarBinding, TextView titleView, TextView subtitleView, TextView addressView, TextView amenityView, TextView dealFirstView, TextView dealSecondView, TextView dealTopView, TextView locationView, TextView typeView, TextView reviewCount, TextView reviewRating) {
        // Two observable fields are tracked locally by this binding.
        super(bindingComponent, root, 2);
        this.ivCallCareHotline = imageFirst;
        this.ivCallContact = imageSecond;
        this.ivCallMilesHotline = imageThird;
        // The RelativeLayout passed as spinner is stored as container.
        this.rlContact = spinner;
        this.rvFacilities = amenitiesRecycler;
        this.toolbarBinding = toolbarBinding;
        this.tvAddress = titleView;
        this.tvCareHotline = subtitleView;
        this.tvDistance = addressView;
        // From here parameters map to differently named fields, e.g. amenityView to phoneView and
        // reviewRating to reviewCountView.
        this.phoneView = amenityView;
        this.hoursView = dealFirstView;
        this.servicesView = dealSecondView;
        this.priceView = dealTopView;
        this.tvMilesHotline = locationView;
        this.tvName = typeView;
        this.tvOpeningHours = reviewCount;
        this.tvPhoneNumber = reviewRating;
        this.tvContact = reviewRating;
        this.btnContact = imageSecond;
        this.facilityList = amenitiesRecycler;
        this.includedToolbar = toolbarBinding;
    }

    public abstract void setLocalization(Localization localization);

    public abstract void setViewModel(StationDetailViewModel viewModel2);

    public final ImageView ivCallCareHotline;
    public final ImageView ivCallContact;
    public final ImageView ivCallMilesHotline;
    public final RelativeLayout rlContact;
    public final RecyclerView rvFacilities;
    public final ToolbarBinding toolbarBinding;
    public final TextView tvAddress;
    public final TextView tvCareHotline;
    public final TextView tvDistance;
    public final TextView phoneView;
    public final TextView hoursView;
    public final TextView servicesView;
    public final TextView priceView;
    public final TextView tvMilesHotline;
    public final TextView tvName;
    public final TextView tvOpeningHours;
    public final TextView tvPhoneNumber;

    // The contact row, facility list and toolbar under the names the station detail observers read.
    public final TextView tvContact;
    public final ImageView btnContact;
    public final RecyclerView facilityList;
    public final ToolbarBinding includedToolbar;

    public static StationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_station_detail, root, attachToRoot);
    }

    public static StationDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_station_detail, null, false);
    }

    public static StationDetailBinding bind(View view) {
        // Binds a view already inflated from fragment_station_detail, as the fragments' view-binding delegates do.
        return (StationDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_station_detail);
    }

    public Localization getLocalization() {
        return mLocalization;
    }
}
