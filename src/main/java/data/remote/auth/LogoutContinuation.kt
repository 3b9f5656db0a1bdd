/*
 * Calls the service's logout endpoint with no token or request body.
 */
package data.remote.auth

class LogoutContinuation(
    private val remote: AuthRemoteImpl
) {
    suspend fun execute() = remote.authService.logout()
}
