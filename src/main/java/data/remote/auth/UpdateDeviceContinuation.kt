package data.remote.auth

import com.bririvik.data.model.request.auth.UpdateDeviceRequest

/**
 * Sends the device id and push token together in one update-device request.
 */
class UpdateDeviceContinuation(
    private val remote: AuthRemoteImpl,
    private val deviceId: String,
    private val deviceToken: String
) {
    suspend fun execute() = remote.authService.updateDevice(
        UpdateDeviceRequest(deviceToken = deviceToken, deviceType = deviceId)
    )
}
