/*
 * Runs a station search each time the query LiveData changes and publishes the result for the
 * search screen. An observer registered in init hands every new query to search. search clears the
 * list on a blank query; otherwise it launches the nearby-stations call with the stored location,
 * and the outcome either fills stationsLiveData or goes out as an error event. The observer is
 * removed in onCleared, so the query keeps no reference to a cleared model.
 */
package com.bririvik.android.feature.stations.searchStations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.LocalizationRepository
import app.api.StationApi
import app.stations.SearchStationsAction
import app.ui.base.BaseViewModel
import com.bririvik.domain.models.station.Station
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import errors.ErrorMapper

class SearchStationsViewModel(
    private val stationApi: StationApi,
    localizationRepository: LocalizationRepository,
    private val errorMapper: ErrorMapper
) : BaseViewModel<SearchStationsAction>(localizationRepository) {

    // No list until a name is searched: the screen shows its no-stations line for an empty result only.
    @JvmField
    val stationsLiveData = MutableLiveData<List<Station>?>()

    /** The typed name; each new value runs a search. */
    @JvmField
    val searchQuery = MutableLiveData<String?>()

    /** Where the stations screen was when search opened; distances are measured from it. */
    @JvmField
    var location: LatLng? = null

    /**
     * A view model has no lifecycle owner, hence observeForever; LiveData calls this on every set,
     * even with unchanged text, so setting the same query searches again.
     */
    private val queryObserver = androidx.lifecycle.Observer<String?> { query -> search(query) }

    init {
        searchQuery.observeForever(queryObserver)
    }

    private fun search(query: String?) {
        // Null, empty and whitespace-only text such as "  " all count as blank and make no call.
        if (query.isNullOrBlank()) {
            stationsLiveData.value = null
            return
        }
        viewModelScope.launch {
            loading.value = true
            // location may still be null here, and then both coordinates go as null; fold takes
            // the failure handler first and the stations second.
            stationApi.getNearbyStations(location?.latitude, location?.longitude, query, null, null).fold(
                { error ->
                    loading.value = false
                    emitEvent(SearchStationsAction.ErrorState(errorMapper.mapError(error, currentLanguage())))
                },
                { stations ->
                    loading.value = false
                    stationsLiveData.value = stations
                }
            )
        }
    }

    override fun onCleared() {
        // Without this, the query LiveData would keep calling search on a cleared model whose
        // scope is cancelled.
        searchQuery.removeObserver(queryObserver)
        super.onCleared()
    }
}
