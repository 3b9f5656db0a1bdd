package errors

/**
 * One translation of a server error message; language is a code such as en-GB.
 */
data class MessageTranslation(
    val language: String,
    val message: String,
)
