/*
 * Builds navigation directions for the home screen. Most helpers wrap a destination id in
 * ActionOnlyNavDirections. The station and promotion detail helpers build their own direction
 * types, and the game opens through the private ActionOpenGame. The private constructor leaves the
 * companion as the only way in.
 */
package com.bririvik.android.feature.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.home.actions.PromoDetailNavAction
import app.home.actions.StationDetailNavAction
import com.bririvik.domain.models.station.Station
import my.com.bririvik.app.R

/**
 * Directions from the home dashboard. The tabs of the bottom navigation are reached by their
 * destination ids.
 */
class HomeFragmentDirections private constructor() {

    /**
     * Opens the scratch-card game; fromBanner tells the banner button from the cards area.
     */
    private data class ActionOpenGame(val fromBanner: Boolean) : NavDirections {
        /**
         * The key from_banner must match the argument name the game destination declares.
         */
        override val actionId: Int = R.id.action_homeFragment_to_scratchCardDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply { putBoolean("from_banner", fromBanner) }
    }

    companion object {
        fun actionHomeFragmentToStationFragment(station: Station): NavDirections =
            StationDetailNavAction(station.id, station.distanceInKm?.toString())

        fun actionHomeToPromotion(title: String, id: String): NavDirections = PromoDetailNavAction(id)

        fun actionHomeToPromotion(): NavDirections = ActionOnlyNavDirections(R.id.promosFragment)

        fun actionHomeFragmentToProfile(): NavDirections = ActionOnlyNavDirections(R.id.moreFragment)

        fun actionHomeToReward(): NavDirections = ActionOnlyNavDirections(R.id.redeemFragment)

        fun actionOpenGame(fromBanner: Boolean): NavDirections = ActionOpenGame(fromBanner)
    }
}
