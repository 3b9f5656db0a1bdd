package app.util.handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {

    @Volatile private var choreographer: Choreographer? = null

    // Null when no dispatcher can be built for the main looper.
    val main: HandlerDispatcher? = runCatching {
        // If createAsyncHandler throws, runCatching turns it into a null main dispatcher.
        createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }
            .getOrNull()

    // Handler.createAsync is looked up reflectively.
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // getOrThrow rethrows any reflection failure, so callers see the exception.
        return runCatching {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
                .getOrThrow()
    }
}
