package data.remote.auth

import com.bririvik.data.model.request.auth.UpdateDeviceRequest

/**
 * Sends the push token in one update-device request; the request has no field for the device id,
 * and the type is the platform, as in AuthRemoteImpl.updateDevice.
 */
class UpdateDeviceContinuation(
    private val remote: AuthRemoteImpl,
    private val deviceId: String,
    private val deviceToken: String
) {
    suspend fun execute() = remote.authService.updateDevice(
        UpdateDeviceRequest(deviceToken = deviceToken, deviceType = "android")
    )
}
