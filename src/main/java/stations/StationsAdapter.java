/*
 * RecyclerView adapter for the station list. onCreateViewHolder inflates a StationItemBaseBinding
 * and wraps it in a StationViewHolder together with the localization and click callback.
 * onBindViewHolder fills each row from the Station at that position: click listener, alternating
 * background, name, address, opening hours, and a distance line that is shown only when a distance
 * is known.
 */
package stations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.stations.StationViewHolder;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.station.Station;

import app.databinding.StationItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import extensions.FragmentBindingKt;

import app.ui.advertisement.AdClickListener;

import my.com.bririvik.app.R;

import kotlin.Unit;

import app.ui.base.BaseListAdapter;

public final class StationsAdapter extends BaseListAdapter {
    public final Localization localization;
    public final Function1<Station, Unit> onStationClick;

    public StationsAdapter(Localization loc, Function1<? super Station, Unit> onStationClick) {
        super();
        this.localization = loc;
        // Unchecked cast from the wildcard type. It is safe only for reading, since the callback
        // is only ever passed Station values.
        this.onStationClick = (Function1<Station, Unit>) onStationClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int i = StationItemBaseBinding.rootLayoutIndex;
        final StationItemBaseBinding binding = StationItemBaseBinding.inflate(
                inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");

        return new StationViewHolder(binding, localization, onStationClick);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationViewHolder viewHolder = (StationViewHolder) holder;
        // Items come from BaseListAdapter's list, so position must be less than its size.
        Station item = (Station) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        StationItemBaseBinding binding = viewHolder.binding;
        // The listener is replaced on every bind, so a recycled row carries the station now bound
        // to it, not a previous one.
        binding.rootLayout.setOnClickListener(new AdClickListener(9, viewHolder, item));
        // Position 0 is white, 1 is light grey, 2 is white, and so on. Both branches set a colour
        // because recycled rows keep their old background otherwise.
        boolean isEvenPos = position % 2 == 0;
        if (isEvenPos) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(
                    binding.rootLayout.getContext(), R.color.white));
        } else {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(
                    binding.rootLayout.getContext(), R.color.bririvik_grey_light));
        }
        binding.titleView.setText(item.getName());
        binding.addressView.setText(item.getAddress());
        binding.openingHoursView.setText(item.getOpeningHours());
        // A null distance hides the view with GONE. The else branch must set VISIBLE again because
        // a recycled row may have been hidden.
        if (item.getDistanceInKm() == null) {
            TextView distanceView = binding.distanceView;
            Intrinsics.checkNotNullExpressionValue(distanceView, "binding.tvDistance");
            distanceView.setVisibility(View.GONE);
        } else {
            TextView distanceView = binding.distanceView;
            Intrinsics.checkNotNullExpressionValue(distanceView, "binding.tvDistance");
            distanceView.setVisibility(View.VISIBLE);
            Localization.Companion companion = Localization.Companion;
            String lblDistance = viewHolder.localization.getLblDistance();
            Float distanceInKm = item.getDistanceInKm();
            Intrinsics.checkNotNull(distanceInKm);
            // The rounded distance is turned into a string and substituted into the localized
            // lblDistance template by getTemplatedString.
            distanceView.setText(companion.getTemplatedString(lblDistance,
                    String.valueOf(FragmentBindingKt.roundDistance(distanceInKm.floatValue()))));
        }
    }
}
