/*
 * Builds an AppError with a fixed localized title and a message chosen by the kind of error.
 */
package errors

import android.content.Context
import app.model.payload.AppError
import com.bririvik.domain.models.localization.AppLanguage
import my.com.bririvik.app.R

/**
 * Turns a failed call into what the user is shown.
 */
class ErrorMapper(private val context: Context) {

    /**
     * The server's message in the user's language; the app's own text when there is no answer.
     */
    fun mapError(error: ApiError, language: AppLanguage): AppError {
        // Only ApiErrorResult carries server translations; the other kinds get their text from
        // resources through toMessage.
        val message = if (error is ApiError.ApiErrorResult) error.messageFor(language) else toMessage(error)
        return AppError(context.getString(R.string.title_error), message)
    }

    // The name the sign-in and OTP screens call it by.
    fun toBririvikError(error: ApiError, language: AppLanguage): AppError = mapError(error, language)

    /**
     * For a server error this gives the untranslated message, so callers that want the user's
     * language use mapError.
     */
    fun toMessage(error: ApiError): String = when (error) {
        is ApiError.ApiErrorResult -> error.message
        // A missing connection gets its own resource text, and an unknown failure gets the generic
        // one.
        ApiError.NetworkError -> context.getString(R.string.message_network_error)
        ApiError.UnknownError -> context.getString(R.string.message_something_went_wrong)
    }
}
