/*
 * Static wrappers so Java and Kotlin log the same way. With no tree planted, as in release builds,
 * Timber drops every call.
 */
package logging

import timber.log.Timber

/**
 * The app's log calls, written through Timber.
 */
object Logger {

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun error(error: Any?) {
        // A Throwable keeps its stack trace; anything else, null included, is logged as its
        // toString text.
        if (error is Throwable) Timber.e(error) else Timber.e(error.toString())
    }

    @JvmStatic
    fun logScreen(message: String) = Timber.d(message)

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    /**
     * Applies the tag on each call, since a Timber tag lasts only for the next log.
     */
    class Tagged(private val tag: String) {
        fun log(message: String) = Timber.tag(tag).d(message)

        fun debug(message: String) = Timber.tag(tag).d(message)

        fun error(message: String) = Timber.tag(tag).e(message)
    }
}
