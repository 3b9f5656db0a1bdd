/*
 * Callers branch with fold or foldSuspend, chain onSuccess and onFailure for side effects, or test
 * with isRight and rightOrNull. L and R are covariant and each subclass fixes the other side to
 * Nothing, so both Left(apiError) and Right(value) fit Either<ApiError, T>.
 */
package either

/**
 * Result of either a failure (Left) or a value (Right); only these two nested subclasses are
 * handled.
 */
sealed class Either<out L, out R> {

    // Exactly one branch runs.
    fun <C> fold(onFailure: (L) -> C, onSuccess: (R) -> C): C = when (this) {
        is Left -> onFailure(value)
        is Right -> onSuccess(value)
    }

    /**
     * Returns the Right itself, not its value, so callers still read .value; null means Left.
     */
    fun rightOrNull(): Right<R>? = this as? Right<R>

    /**
     * True only for Right; because the class is sealed, false means Left.
     */
    fun isRight(): Boolean = this is Right

    // Runs action on a Right's value; the Either itself is returned, for a following onFailure.
    inline fun onSuccess(action: (R) -> Unit): Either<L, R> {
        if (this is Right) action(value)
        return this
    }

    /**
     * Mirror of onSuccess: the action runs only for a Left's value.
     */
    inline fun onFailure(action: (L) -> Unit): Either<L, R> {
        if (this is Left) action(value)
        return this
    }

    /**
     * Folds the Either using suspendable functions.
     *
     * @param onLeft The function to apply to the left value.
     * @param onRight The function to apply to the right value.
     * @return The result of applying the function.
     */
    suspend fun <C> foldSuspend(onLeft: suspend (L) -> C, onRight: suspend (R) -> C): C = when (this) {
        is Left -> onLeft(value)
        is Right -> onRight(value)
    }

    // Left holds an ApiError in every caller, stored under the generic type. A null value hashes
    // to 0, matching equals, which treats two null values as equal.
    data class Left<out L>(@JvmField val value: L) : Either<L, Nothing>()

    // Same null handling as Left, so Right(null) equals Right(null).
    data class Right<out R>(@JvmField val value: R) : Either<Nothing, R>()
}
