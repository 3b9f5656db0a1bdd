/*
 * Every backend failure is one of three cases, so a when over ApiError, as in ErrorMapper, needs
 * no else branch. messageFor compares codes exactly: MANDARIN looks for "zh-CN", so a translation
 * tagged "zh" falls back to message.
 */
package errors

import com.bririvik.domain.models.localization.AppLanguage

/**
 * What a failed backend call turns into: the server's own error, no connection, or anything else.
 */
sealed class ApiError {

    /**
     * The server answered with an error; code is -1 when it sent none.
     */
    data class ApiErrorResult @JvmOverloads constructor(
        val message: String,
        val code: Int = -1,
        val translations: List<MessageTranslation>? = null,
    ) : ApiError() {

        /**
         * The server's message in the given language, else the message it sent first.
         */
        fun messageFor(language: AppLanguage): String =
            translations?.firstOrNull { it.language == language.asLanguageCode() }?.message ?: message
    }

    /**
     * A singleton compared by identity that carries no details.
     */
    object NetworkError : ApiError()

    /**
     * Also detail-free; it stands for any failure that is neither a server answer nor a connection
     * problem.
     */
    object UnknownError : ApiError()
}
