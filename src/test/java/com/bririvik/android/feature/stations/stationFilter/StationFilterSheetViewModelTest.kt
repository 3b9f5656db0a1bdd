/*
 * Checks the station filter sheet end to end. Master data is fetched and local labels are set
 * before the view model is built. The view model's product-filter coroutine and its facility-label
 * step then run, and their lists are checked. Last, the inflated sheet layout's child order is
 * asserted.
 */
package com.bririvik.android.feature.stations.stationFilter

import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import app.databinding.FacilityDetailBinding
import app.stations.filter.LoadProductFiltersCoroutine
import app.stations.filter.applyFacilityFilterLabelsImpl
import com.bririvik.android.feature.more.MoreBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import my.com.bririvik.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.databinding.inflateLayout

@RunWith(RobolectricTestRunner::class)
class StationFilterSheetViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun sheetOffersTheStoredProductsAndFacilitiesUnderTheirLocalLabels() {
        // getMasterData is a suspend call, so runBlocking finishes the fetch before
        // availableFilters is loaded.
        runBlocking { more.moreApi.getMasterData(false) }
        // These texts must be set before applyFacilityFilterLabelsImpl runs, since its display
        // values are compared against them.
        more.texts.lblToilets = "Tandas"
        more.texts.lblATM = "Mesin ATM"
        more.texts.lblCarWash = "Cuci kereta"
        val viewModel = StationFilterSheetViewModel(more.storage, more.localization)

        // more.run accepts the job as a suspend function of a CoroutineScope, hence the unchecked
        // cast.
        @Suppress("UNCHECKED_CAST")
        more.run(viewModel, LoadProductFiltersCoroutine(viewModel, null) as suspend (CoroutineScope) -> Unit)
        assertEquals(listOf("blaze95", "blaze97", "dieselMax"), viewModel.availableFilters.value!!.map { it.param })

        viewModel.applyFacilityFilterLabelsImpl()
        assertEquals(listOf("Tandas", "Mesin ATM", "Cuci kereta"), viewModel.selectedFilters.value!!.map { it.display })
        assertEquals(listOf("toilets", "atm", "carWash"), viewModel.selectedFilters.value!!.map { it.param })

        // Each heading stands above its own list (products, then facilities), Apply below both
        val sheet = FacilityDetailBinding(object : DataBindingComponent {}, inflateLayout(R.layout.sheet_station_filter))
        // indexOfChild returns -1 for any view that is not a direct child of this column, so
        // moving a view elsewhere fails the check.
        val column = sheet.productsLabel.parent as ViewGroup
        assertEquals(
            listOf(0, 1, 2, 3, 4),
            listOf(sheet.productsLabel, sheet.rvSecondaryList, sheet.amenitiesLabel, sheet.rvPrimaryList, sheet.btnAction).map(column::indexOfChild)
        )
    }
}
