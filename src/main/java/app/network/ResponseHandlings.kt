/*
 * Runs a suspending Retrofit call that returns a BririvikResponse envelope and turns the outcome
 * into an Either. A non-2xx status or an empty body becomes an ApiErrorResult. Error code 0 goes
 * to onData, and any other code goes to onSuccess. handleDefault supplies a shared onSuccess
 * mapper.
 */
package app.network

import errors.ApiError
import com.bririvik.data.model.response.BririvikResponse
import either.Either
import retrofit2.Response
import java.io.IOException

suspend fun <T, R> handle(
    call: suspend () -> Response<BririvikResponse<T>>,
    onSuccess: (BririvikResponse<T>) -> Either<ApiError, R>,
    onData: (T?) -> Either<ApiError, R>,
): Either<ApiError, R> {
    return try {
        val response = call()
        val body = response.body()
        // raw().code is the HTTP status of the underlying OkHttp response, so a 404 fails the
        // 200..299 check even when a body object exists.
        val status = response.raw().code

        // When there is no body, the message falls back to the generic text and the code falls
        // back to -1.
        if (status !in 200..299 || body == null) {
            return Either.Left(
                ApiError.ApiErrorResult(
                    body?.errorMsg ?: "Something went wrong. Please try again.",
                    body?.errorCode ?: -1
                )
            )
        }

        // Only an error code of exactly 0 hands the payload to onData
        when (body.errorCode) {
            0 -> onData(body.data)
            else -> onSuccess(body)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // An IOException, such as a dropped connection, becomes NetworkError. Any other exception,
        // including one thrown by onData or onSuccess, becomes UnknownError.
        when (e) {
            is IOException -> Either.Left(ApiError.NetworkError)
            else -> Either.Left(ApiError.UnknownError)
        }
    }
}

suspend fun <T, R> handleDefault(
    call: suspend () -> Response<BririvikResponse<T>>,
    onData: (T?) -> Either<ApiError, R>,
): Either<ApiError, R> {
    // Nonzero error codes go to DefaultErrorMapper.INSTANCE.
    @Suppress("UNCHECKED_CAST")
    return handle(call, DefaultErrorMapper.INSTANCE as (BririvikResponse<T>) -> Either<ApiError, R>, onData)
}
