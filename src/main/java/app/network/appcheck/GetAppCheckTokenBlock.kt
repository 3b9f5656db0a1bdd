/*
 * Wraps the interceptor's suspending provider call in runBlocking, so blocking code can wait for
 * it to finish.
 */
package app.network.appcheck

import kotlinx.coroutines.runBlocking

/**
 * Fetches the App Check token for the interceptor on the calling OkHttp thread. The result is
 * the token, or the Throwable the fetch failed with.
 */
class GetAppCheckTokenBlock(private val interceptor: AppCheckTokenInterceptor, private val completion: Any?) {
    fun run(): Any? = runBlocking {
        val result = interceptor.provider.execute()
        // A success holding null falls through to exceptionOrNull, which is also null, so run
        // returns null.
        result.getOrNull() ?: result.exceptionOrNull()
    }
}
