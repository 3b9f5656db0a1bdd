/*
 * Runs block in a database transaction while holding the context's transaction element. The
 * transaction commits only if block returns, and it is ended and the element released either way.
 */
package app.callbacks3

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlin.coroutines.coroutineContext

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    // The calling context must already carry a transaction element.
    val transactionElement = coroutineContext[TransactionElement.Key]
    // Throws NullPointerException when the caller's context has no TransactionElement.
    transactionElement!!.acquire()
    return try {
        beginTransaction()
        try {
            val result = block()
            setTransactionSuccessful()
            result
        } finally {
            endTransaction()
        }
    } finally {
        transactionElement.release()
    }
}
