/*
 * Loads nearby stations for the stations screen. loadStations sends the stored location, a null
 * third argument and both filter lists to StationApi, turns loading on for the call and off on
 * either outcome, then publishes either the list in stationsLiveData or an Error state mapped in
 * the current language. The filter lists start empty.
 */
package com.bririvik.android.feature.stations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.LocalizationRepository
import app.api.StationApi
import app.ui.base.BaseViewModel
import com.bririvik.domain.models.station.Station
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import stations.StationsState
import errors.ErrorMapper

class StationsViewModel(
    private val stationApi: StationApi,
    localizationRepository: LocalizationRepository,
    private val errorMapper: ErrorMapper
) : BaseViewModel<StationsState>(localizationRepository) {

    @JvmField
    val stationsLiveData = MutableLiveData<List<Station>>()

    /** Products and facilities chosen in the filter sheet; kept across reloads. */
    @JvmField
    val fuelFilters = MutableLiveData<List<String>>(emptyList())

    @JvmField
    val amenityFilters = MutableLiveData<List<String>>(emptyList())

    /** Set once the device location is known; the server sorts by distance from it. */
    @JvmField
    var location: LatLng? = null

    fun loadStations() {
        viewModelScope.launch {
            loading.value = true
            // Read once, so both coordinates come from the same value even if location is replaced
            // during the call; with no location both are sent as null.
            val current = location
            stationApi.getNearbyStations(
                current?.latitude,
                current?.longitude,
                null,
                fuelFilters.value,
                amenityFilters.value
            ).fold(
                { error ->
                    loading.value = false
                    // Loading is switched off before the error is published, so the dialog does
                    // not appear over the progress indicator.
                    emitEvent(StationsState.Error(errorMapper.mapError(error, currentLanguage())))
                },
                { stations ->
                    loading.value = false
                    stationsLiveData.value = stations
                }
            )
        }
    }
}
