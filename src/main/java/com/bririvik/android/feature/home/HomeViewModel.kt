package com.bririvik.android.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.AuthApi
import app.api.GameApi
import app.api.LocalizationRepository
import app.api.NotificationApi
import app.api.PromotionApi
import app.api.StationApi
import app.api.UserApi
import app.ui.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import com.bririvik.domain.models.FuelPriceData
import com.bririvik.domain.models.game.GameInfo
import com.bririvik.domain.models.promotion.Promotion
import errors.ErrorMapper
import app.home.actions.FetchFuelPricesTask
import app.home.actions.FetchPromotionsTask
import app.home.actions.FetchStationsTask
import app.home.actions.HomeState
import kotlinx.coroutines.launch
import preference.PreferenceStorage

class HomeViewModel(
    val accountRepository: UserApi,
    val preferenceStorage: PreferenceStorage,
    val promotionRepository: PromotionApi,
    val stationRepository: StationApi,
    private val authRepository: AuthApi,
    private val notificationRepository: NotificationApi,
    private val localizationRepository: LocalizationRepository,
    private val gameRepository: GameApi,
    val eventSource: ErrorMapper
) : BaseViewModel<HomeState>(localizationRepository) {
    @JvmField
    var location: LatLng? = null

    val fuelPriceData = MutableLiveData<FuelPriceData?>()
    val promotions = MutableLiveData<List<Promotion>?>()

    val selectedIndex = MutableLiveData(0)

    val gameInfo = MutableLiveData<GameInfo?>(null)
    @JvmField val combinedState: LiveData<GameInfo?> = gameInfo.distinctUntilChanged()

    // The events no observer has handled yet: the screen's base already handles each event, so a
    // second delivery would run it twice (two navigations to card selection, the second from
    // there fails) and a new view would get the old state again.
    val uiState: LiveData<HomeState?> = events.map { if (it.hasBeenHandled) null else it.also { it.hasBeenHandled = true }.content }

    // A profile that loads while home has no view (its reload, once home has gone on to the card
    // choice) is dropped: home loads the profile again when its view comes back, and the old one
    // would send her to the card choice a second time.
    init {
        events.observeForever { if (it.content is HomeState.Profile && !uiState.hasObservers()) it.hasBeenHandled = true }
    }

    val unreadCount = MutableLiveData(0)

    fun fetchGameInfo() {
        viewModelScope.launch {
            // Only a successful result replaces gameInfo, so after a failure observers keep the
            // last value, or null if nothing has loaded yet.
            gameRepository.getGameInfo().fold({
                // Failures are ignored.
            }, {
                gameInfo.value = it
            })
        }
    }

    fun refreshUserProfile() {
        // Show the stored profile first, then reload it.
        preferenceStorage.getUserProfile()?.let {
            emitEvent(HomeState.Profile(it))
            viewModelScope.launch {
                // A failed reload leaves the stored profile on screen with no further event.
                accountRepository.getUserProfile().fold({
                }, { profile ->
                    emitEvent(HomeState.Profile(profile))
                })
            }
        } ?: run {
            // With no stored profile, Empty is emitted and no network reload is started.
            emitEvent(HomeState.Empty.INSTANCE)
        }
    }

    fun fetchFuelPrices() {
        viewModelScope.launch(block = FetchFuelPricesTask(this))
    }

    fun fetchPromotions() {
        viewModelScope.launch(block = FetchPromotionsTask(this))
    }

    /**
     * Stations are sorted by distance from this point; the nearest one is shown on the dashboard.
     */
    fun setSortedByLocation(longitude: String, latitude: String) {
        location = LatLng(latitude.toDouble(), longitude.toDouble())
        viewModelScope.launch(block = FetchStationsTask(this))
    }

    // Pull to refresh reloads the profile, fuel prices, promotions and game info.
    fun refresh() {
        refreshUserProfile()
        fetchFuelPrices()
        fetchPromotions()
        fetchGameInfo()
    }

    fun fetchUnreadCount() {
        viewModelScope.launch {
            notificationRepository.getUnreadCount().fold({
                // The bell keeps its last count when the request fails.
            }, {
                unreadCount.value = it
            })
        }
    }

    /**
     * Sends this device's push token for the signed-in member's mobile number.
     */
    fun pushUpdateDevice() {
        val mobile = preferenceStorage.getUserProfile()?.mobile ?: return
        viewModelScope.launch {
            authRepository.updateDevice(mobile.countryCode, mobile.number, preferenceStorage.getFirebaseToken())
        }
    }
}
