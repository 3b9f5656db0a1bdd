/*
 * Builds the domain status message from a response by copying each of its five fields across under
 * its camel-case name. Nothing is defaulted or checked, so whatever a response field holds carries
 * over unchanged.
 */
package bindings

import com.bririvik.data.model.response.firebase.AppStatusMessageResponse
import com.bririvik.domain.models.firebase.AppStatusMessage

/** Maps the status texts of one language, as the Realtime Database holds them, to the domain model. */
object VisibilityBindingAdapter {
    @JvmStatic
    fun toAppStatusMessage(response: AppStatusMessageResponse) = AppStatusMessage(
        maintenanceTitle = response.maintenance_title,
        maintenanceMessage = response.maintenance_msg,
        maintenanceMessage2 = response.maintenance_msg2,
        updateMessage = response.update_msg,
        updateTitle = response.update_title,
    )
}
