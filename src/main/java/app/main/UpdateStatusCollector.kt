/*
 * Handles each Firebase master data value by storing two URLs, raising an update event for newer
 * version codes, and then always reporting maintenance status. These steps run in that order, and
 * each event's text comes from findTranslation.
 */
package app.main

import com.bririvik.android.entry.main.MainViewModel
import com.bririvik.domain.models.firebase.FirebaseMasterData
import kotlinx.coroutines.flow.FlowCollector

class UpdateStatusCollector(
    val viewModel: MainViewModel
) : FlowCollector<FirebaseMasterData> {

    override suspend fun emit(value: FirebaseMasterData) {
        // Both URLs are saved before any event is emitted.
        viewModel.preferenceStorage.apply {
            saveUserId(value.appUrl)
            saveDeviceId(value.shareUrl)
        }
        // The check is strictly greater, so 55 triggers NewUpdate and 54 does not.
        if (value.versionCode > 54) {
            viewModel.findTranslation(value.translations).let { translation ->
                viewModel.emitEvent(
                    MainEvent.NewUpdate(
                        value.appUrl,
                        translation.updateMessage,
                        value.versionCode,
                        value.forceUpdate
                    )
                )
            }
        }
        // Emitted on every value, even when maintenanceMode is off.
        viewModel.emitEvent(
            MainEvent.Maintenance(
                value.maintenanceMode,
                viewModel.findTranslation(value.translations).maintenanceTitle,
                viewModel.findTranslation(value.translations).maintenanceMessage,
                viewModel.findTranslation(value.translations).maintenanceMessage2,
            )
        )
    }
}
