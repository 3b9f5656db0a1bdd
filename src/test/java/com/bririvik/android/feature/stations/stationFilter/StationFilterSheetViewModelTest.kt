package com.bririvik.android.feature.stations.stationFilter

import app.stations.filter.LoadProductFiltersCoroutine
import app.stations.filter.applyFacilityFilterLabelsImpl
import com.bririvik.android.feature.more.MoreBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StationFilterSheetViewModelTest {
    private val more = MoreBackend()

    @After
    fun tearDown() = more.stop()

    @Test
    fun sheetOffersTheStoredProductsAndFacilitiesUnderTheirLocalLabels() {
        runBlocking { more.moreApi.getMasterData(false) }
        more.texts.lblToilets = "Tandas"
        more.texts.lblATM = "Mesin ATM"
        more.texts.lblCarWash = "Cuci kereta"
        val viewModel = StationFilterSheetViewModel(more.storage, more.localization)

        @Suppress("UNCHECKED_CAST")
        more.run(viewModel, LoadProductFiltersCoroutine(viewModel, null) as suspend (CoroutineScope) -> Unit)
        assertEquals(listOf("blaze95", "blaze97", "dieselMax"), viewModel.availableFilters.value!!.map { it.param })

        viewModel.applyFacilityFilterLabelsImpl()
        assertEquals(listOf("Tandas", "Mesin ATM", "Cuci kereta"), viewModel.selectedFilters.value!!.map { it.display })
        assertEquals(listOf("toilets", "atm", "carWash"), viewModel.selectedFilters.value!!.map { it.param })
    }
}
