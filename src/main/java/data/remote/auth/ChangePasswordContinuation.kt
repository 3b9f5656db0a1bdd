/*
 * Wraps the current, new and confirmed passwords in one change-password request and sends it
 * through the remote's auth service, with no token argument.
 */
package data.remote.auth

import com.bririvik.data.model.request.auth.ChangePasswordRequest

class ChangePasswordContinuation(
    private val remote: AuthRemoteImpl,
    private val currentPassword: String,
    private val newPassword: String,
    private val confirmPassword: String
) {
    suspend fun execute() = remote.authService.changePassword(
        ChangePasswordRequest(currentPassword, newPassword, confirmPassword)
    )
}
