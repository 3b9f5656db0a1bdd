package app.shared.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

// Passes on a value only if at least windowDuration ms have passed since the last value passed on.
fun <T> Flow<T>.throttleFirst(
    windowDuration: Long
): Flow<T> = flow {
    val lastTimeMs = Ref.LongRef()
    this@throttleFirst.collect {
        val nowMs = System.currentTimeMillis()
        // lastTimeMs starts at 0, so the first value always passes. With windowDuration 500,
        // values at 1000, 1300 and 1600 emit only 1000 and 1600.
        if (nowMs - lastTimeMs.element >= windowDuration) {
            lastTimeMs.element = nowMs
            emit(it)
        }
    }
}
