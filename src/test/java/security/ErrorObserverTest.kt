/*
 * Checks, with Robolectric, that a watch started while the shadow ConnectivityManager has no
 * active network gives its callback exactly one value, false, once the owner reaches STARTED and
 * the main looper has run its queued work.
 */
package security

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ErrorObserverTest {
    @Test
    fun aWatchBegunWithoutANetworkReportsItAway() {
        val context = RuntimeEnvironment.getApplication()
        // Offline before the watch begins, as for an activity recreated while the network is away
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val owner = object : LifecycleOwner {
            // createUnsafe skips LifecycleRegistry's main-thread check, and the registry starts at
            // INITIALIZED, so the owner is not yet started when observe registers the callback.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val seen = mutableListOf<Boolean>()

        // As MainActivity.onCreate watches it for the offline banner
        ErrorObserver(context).observe(owner) { seen += it }
        owner.registry.currentState = Lifecycle.State.STARTED
        // Runs what is queued on the main looper, so a value posted there reaches the list before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false), seen)
    }
}
