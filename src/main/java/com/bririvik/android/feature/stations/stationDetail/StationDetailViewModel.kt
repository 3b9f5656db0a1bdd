/*
 * Loads one station's detail for the detail screen. loadStation first asks for master data and
 * emits the hotlines when it arrives, then fetches the station in the current localization.
 * Loading is on for the whole run and goes off when the station call ends, either way; a failure
 * becomes an error event and a success becomes the value of stationDetailLiveData. Both calls run
 * one after the other in a single coroutine on viewModelScope, so they stop if the model is
 * cleared.
 */
package com.bririvik.android.feature.stations.stationDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.LocalizationRepository
import app.api.MoreApi
import app.api.StationApi
import app.stationdetail.MasterDataState
import app.ui.base.BaseViewModel
import com.bririvik.domain.models.station.StationDetail
import kotlinx.coroutines.launch
import preference.PreferenceStorage
import errors.ErrorMapper

class StationDetailViewModel(
    private val stationApi: StationApi,
    private val sessionStore: PreferenceStorage,
    private val moreApi: MoreApi,
    localizationRepository: LocalizationRepository,
    private val errorMapper: ErrorMapper
) : BaseViewModel<MasterDataState>(localizationRepository) {

    @JvmField
    val stationDetailLiveData = MutableLiveData<StationDetail>()

    /** Distance in km as passed by the previous screen, or null when unknown. */
    @JvmField
    var distance: String? = null

    fun loadStation(stationId: String) {
        viewModelScope.launch {
            // Loading stays on through both calls, and only the station call turns it off.
            loading.value = true
            // The hotlines come from master data, for the call buttons; first, as a screen away during the load is
            // handed only the last event, and that must be an error if there is one.
            moreApi.getMasterData(false).fold(
                { },
                { masterData -> emitEvent(MasterDataState.Hotlines(masterData)) }
            )
            // Runs after the master-data call has returned; a master-data failure is ignored, so
            // the station still loads, only without hotlines.
            stationApi.getStationDetail(stationId, getLocalization()).fold(
                { error ->
                    loading.value = false
                    emitEvent(MasterDataState.Error(errorMapper.mapError(error, currentLanguage())))
                },
                { detail ->
                    loading.value = false
                    // The value reaches both the fragment's observer and the layout's data
                    // binding.
                    stationDetailLiveData.value = detail
                }
            )
        }
    }
}
