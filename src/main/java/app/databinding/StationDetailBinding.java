/*
 * Declares the station detail screen's views: three call icons, a contact row, a facilities list,
 * an included toolbar binding and eleven text views. It also holds view-model and localization
 * slots and static inflate and bind helpers for fragment_station_detail. Four extra fields alias
 * existing views so observers can read them under other names. Each alias is the same instance as
 * its source, so state set through one name shows through the other.
 */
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

public abstract class StationDetailBinding extends ViewDataBinding {

    /**
     * Unlike mLocalization this slot has no getter here, and nothing in this class assigns it.
     */
    public StationDetailViewModel viewModel;
    public Localization mLocalization;

    public StationDetailBinding(Object bindingComponent, View root
        , ImageView ivCallCareHotline, ImageView ivCallContact, ImageView ivCallMilesHotline, RelativeLayout rlContact, RecyclerView rvFacilities, ToolbarBinding toolbarBinding, TextView tvAddress, TextView tvCareHotline, TextView tvDistance, TextView careHotlineLabel, TextView milesHotlineLabel, TextView openingHoursLabel, TextView telephoneLabel, TextView tvMilesHotline, TextView tvName, TextView tvOpeningHours, TextView tvPhoneNumber) {
        // Reserves two observable local fields for the concrete class.
        super(bindingComponent, root, 2);
        this.ivCallCareHotline = ivCallCareHotline;
        this.ivCallContact = ivCallContact;
        this.ivCallMilesHotline = ivCallMilesHotline;
        this.rlContact = rlContact;
        this.rvFacilities = rvFacilities;
        this.toolbarBinding = toolbarBinding;
        this.tvAddress = tvAddress;
        this.tvCareHotline = tvCareHotline;
        this.tvDistance = tvDistance;
        this.careHotlineLabel = careHotlineLabel;
        this.milesHotlineLabel = milesHotlineLabel;
        this.openingHoursLabel = openingHoursLabel;
        this.telephoneLabel = telephoneLabel;
        this.tvMilesHotline = tvMilesHotline;
        this.tvName = tvName;
        this.tvOpeningHours = tvOpeningHours;
        this.tvPhoneNumber = tvPhoneNumber;
        // tvContact is tvPhoneNumber, btnContact is ivCallContact, facilityList is rvFacilities
        // and includedToolbar is toolbarBinding; setting text or a listener through either name
        // changes the same view.
        this.tvContact = tvPhoneNumber;
        this.btnContact = ivCallContact;
        this.facilityList = rvFacilities;
        this.includedToolbar = toolbarBinding;
    }

    public abstract void setLocalization(Localization localization);

    /**
     * Implemented by the concrete class; the parameter name viewModel2 has no bearing on which
     * field receives the value.
     */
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
    public final TextView careHotlineLabel;
    public final TextView milesHotlineLabel;
    public final TextView openingHoursLabel;
    public final TextView telephoneLabel;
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
        // Inflates fragment_station_detail into root and attaches only when attachToRoot is true;
        // the one-argument form below passes no parent.
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_station_detail, root, attachToRoot);
    }

    public static StationDetailBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, my.com.bririvik.app.R.layout.fragment_station_detail, null, false);
    }

    public static StationDetailBinding bind(View view) {
        // Binds a view already inflated from fragment_station_detail, as the fragments' view-binding delegates do.
        return (StationDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, my.com.bririvik.app.R.layout.fragment_station_detail);
    }

    /**
     * Null until something assigns mLocalization.
     */
    public Localization getLocalization() {
        return mLocalization;
    }
}
