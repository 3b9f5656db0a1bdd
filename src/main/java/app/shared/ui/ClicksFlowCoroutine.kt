package app.shared.ui

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// Emits Unit for each click; the click listener is removed when collection stops.
fun View.clicks(): Flow<Unit> = callbackFlow {
    // trySend drops a click instead of suspending when the channel cannot take it.
    val listener = View.OnClickListener { trySend(Unit) }
    setOnClickListener(listener)
    // Keeps the flow open until the collector cancels, then clears the listener.
    awaitClose {
        setOnClickListener(null)
    }
}
