/*
 * Row holder for the station list. It keeps the binding it also hands to BindingViewHolder and the
 * localization used for labels. It adapts the Kotlin click function into the OnItemClicked
 * interface.
 */
package app.stations;

import com.bririvik.domain.models.localization.Localization;
import com.bririvik.domain.models.station.Station;

import app.databinding.StationItemBaseBinding;
import app.ui.base.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds a station row's binding, the labels it fills in and the callback a tap on the row reports
 * its station to.
 */
public final class StationViewHolder extends BindingViewHolder<Station> {

    /**
     * Row view type; being static final, it is a compile-time constant.
     */
    public static final int viewType = 0;

    public final StationItemBaseBinding binding;
    public final Localization localization;
    public final OnItemClicked onItemClicked;

    /**
     * What a tap on a row calls with that row's station.
     */
    public interface OnItemClicked {
        void onClick(Station station);
    }

    public StationViewHolder(StationItemBaseBinding binding, Localization localization, Function1<Station, Unit> onStationClick) {
        super(binding);
        this.binding = binding;
        this.localization = localization;
        // The method reference wraps onStationClick, so onClick(station) calls invoke(station) and
        // drops the Unit it returns.
        this.onItemClicked = onStationClick::invoke;
    }
}
