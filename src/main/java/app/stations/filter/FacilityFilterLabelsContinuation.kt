/*
 * Rebuilds the filter sheet's selected facility filters from preference storage, swapping known
 * facility keys for their labels in the current language. The extension function reads the stored
 * filters and maps each one through a fixed key table. It then writes the whole list back to
 * selectedFilters. FacilityFilterLabelsContinuation is a suspend function object that runs this
 * relabelling for the view model it holds.
 */
package app.stations.filter

import com.bririvik.android.feature.stations.stationFilter.StationFilterSheetViewModel
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Replaces the display text of each stored facility filter with its localized label.
internal fun StationFilterSheetViewModel.applyFacilityFilterLabelsImpl() {
    // Reads the stored filters again on each call and replaces selectedFilters as a whole. Because
    // the display text is uppercased with Locale.ROOT, a stored "Car Wash" matches the "CAR WASH"
    // key regardless of the device locale.
    selectedFilters.value = preferenceStorage.getAmenitiesFilters().map { filter ->
        val mapped = when (filter.display.uppercase(Locale.ROOT)) {
            "SERVICES"          -> filter.copy(display = localizedLabels().lblService)
            "TOILET"            -> filter.copy(display = localizedLabels().lblToilets)
            "CONVENIENCE STORE" -> filter.copy(display = localizedLabels().lblConvenicenceStore)
            "PHARMACY"          -> filter.copy(display = localizedLabels().lblPharmacy)
            "ATM"               -> filter.copy(display = localizedLabels().lblATM)
            "CDM"               -> filter.copy(display = localizedLabels().lblCDM)
            "F & B"             -> filter.copy(display = localizedLabels().lblFandB)
            "SURAU"             -> filter.copy(display = localizedLabels().lblSurau)
            "CAR RENTAL"        -> filter.copy(display = localizedLabels().lblCarRental)
            "BANKING"           -> filter.copy(display = localizedLabels().lblBanking)
            "CAR WASH"          -> filter.copy(display = localizedLabels().lblCarWash)
            "MONEY CHANGER"     -> filter.copy(display = localizedLabels().lblMoneyChanger)
            "COURIER"           -> filter.copy(display = localizedLabels().lblCourier)
            else -> filter
        }
        // A filter whose uppercased text matches none of the keys is returned as it is, keeping
        // its stored display text.
        mapped
    }
}

// The labels are the texts of the current language.
private fun StationFilterSheetViewModel.localizedLabels() = localization

/** The filter sheet starts the relabelling as a coroutine block in the view model's scope. */
class FacilityFilterLabelsContinuation(
    private val viewModel: StationFilterSheetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the relabelling straight through without suspending, because
     * applyFacilityFilterLabelsImpl is an ordinary function.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.applyFacilityFilterLabelsImpl()
}
