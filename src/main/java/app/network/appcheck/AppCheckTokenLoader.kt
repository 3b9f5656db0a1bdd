/*
 * Loads an app-check token by delegating to the interceptor provider's execute and returning its
 * Result unchanged.
 */
package app.network.appcheck

import com.bririvik.domain.models.firebase.BririvikAppCheckToken

class AppCheckTokenLoader(private val interceptor: AppCheckTokenInterceptor) {
    suspend fun load(): Result<BririvikAppCheckToken> {
        return interceptor.provider.execute()
    }
}
