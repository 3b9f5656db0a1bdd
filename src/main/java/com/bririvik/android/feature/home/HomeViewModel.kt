package com.bririvik.android.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
import app.home.actions.HomeState
import kotlinx.coroutines.launch
import preference.PreferenceStorage

class HomeViewModel(
    private val accountRepository: UserApi,
    val preferenceStorage: PreferenceStorage,
    private val promotionRepository: PromotionApi,
    private val stationRepository: StationApi,
    private val authRepository: AuthApi,
    private val notificationRepository: NotificationApi,
    private val localizationRepository: LocalizationRepository,
    private val gameRepository: GameApi,
    private val eventSource: ErrorMapper
) : BaseViewModel<HomeState>(localizationRepository) {
    var location: LatLng? = null

    val fuelPriceData = MutableLiveData<FuelPriceData?>()
    val promotions = MutableLiveData<List<Promotion>?>()

    val selectedIndex = MutableLiveData(0)

    val gameInfo = MutableLiveData<GameInfo?>(null)
    private val combinedState: LiveData<GameInfo?> = Transformations.distinctUntilChanged(gameInfo)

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
            emitEvent(HomeState.Empty)
        }
    }
}
