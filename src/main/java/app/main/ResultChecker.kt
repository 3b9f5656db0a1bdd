package app.main

import errors.ApiError

/**
 * Drops API errors, so a failed fetch shows no ad and raises nothing.
 */
object ResultChecker : (ApiError) -> Unit {

    override fun invoke(it: ApiError) {
        // Errors are ignored here.
    }
}
