package data.firebase.remote

import androidx.appcompat.widget.y_2
import bindings.VisibilityBindingAdapter
import com.bririvik.data.model.response.firebase.FirebaseMasterDataResponse
import com.bririvik.domain.models.firebase.AppStatusMessageTranslation
import com.bririvik.domain.models.firebase.FirebaseMasterData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import logging.Logger
import java.lang.reflect.ParameterizedType

/**
 * Streams the master data stored in the Firebase database.
 */
class FirebaseMasterDataFetcher(
    private val remote: FirebaseRemoteImpl
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getFirebaseMasterData(): Flow<FirebaseMasterData> {

        // The listener is registered when collection starts and removed in awaitClose when the
        // collector cancels, so one collection holds exactly one registration.
        return callbackFlow {
            val listener = MasterDataListener(this, remote)
            val db = remote.database
            val key = b8.p0_2(
                db.a,
                listener,
                g8.j_2(
                    db.b,
                    db.c
                )
            )
            // record the registration
            val registry = b8.s0_2.b
            // The registry map is shared across listeners, so every read and write happens under
            // its lock.
            synchronized(registry.a) {
                var registrations = registry.a[key]
                if (registrations == null) {
                    registrations = ArrayList<b8.h_2>()
                    registry.a[key] = registrations
                }
                registrations.add(key)
                // A registration whose query is not the default one is also recorded under the
                // default-query key for the same path.
                if (!key.f.b()) {
                    val defaultKey = key.a(g8.j_2.a(key.f.a))
                    var defaultRegistrations = registry.a[defaultKey]
                    if (defaultRegistrations == null) {
                        defaultRegistrations = ArrayList<b8.h_2>()
                        registry.a[defaultKey] = defaultRegistrations
                    }
                    defaultRegistrations.add(key)
                }
                // The key must be unclaimed and not yet bound to a registry; these checks throw if
                // it was registered twice.
                key.c = true
                e8.i_2.c(!key.a.get())
                e8.i_2.c(key.b == null)
                key.b = registry
            }
            // add registration listener
            db.a.h(w7.l_2(db, key))

            awaitClose {
                val dbPath = remote.database
                // remove the registration listener
                val listenerKey = b8.p0_2(dbPath.a, listener, g8.j_2(dbPath.b, dbPath.c))
                val listenerRegistry = b8.s0_2.b
                synchronized(listenerRegistry.a) {
                    val registrations = listenerRegistry.a[listenerKey]
                    if (registrations != null && !registrations.isEmpty()) {
                        // Several registrations can share one query; each query is removed once,
                        // walking from the end of the list.
                        if (listenerKey.f.b()) {
                            // remove each registered query only once
                            val removedQueries = HashSet<Any?>()
                            var index = registrations.size
                            while (--index >= 0) {
                                val registration = registrations[index]
                                if (!removedQueries.contains(registration.e())) {
                                    removedQueries.add(registration.e())
                                    registration.h()
                                }
                            }
                        } else {
                            // Otherwise only the first registration is removed.
                            registrations[0].h()
                        }
                    }
                }
                dbPath.a.h(w7.k_2(dbPath, listenerKey))
            }
        }
    }

    class MasterDataListener(
        private val scope: ProducerScope<FirebaseMasterData>,
        private val remote: FirebaseRemoteImpl
    ) : w7.o_2 {
        override fun b(snapshot: y_2) {
            Logger.log("Firebase $snapshot")
            val typeIndicator = object : w7.h_2<FirebaseMasterDataResponse>() {}
            val value = (snapshot.b as j8.i_2).g.getValue()
            val genericSuperclass = typeIndicator.javaClass.genericSuperclass
            // The element type is read from the anonymous subclass's generic superclass, so it
            // must be a direct parameterized subclass.
            if (genericSuperclass !is ParameterizedType) {
                throw w7.b_2("Not a direct subclass of GenericTypeIndicator: $genericSuperclass")
            }
            if (genericSuperclass.rawType != w7.h_2::class.java) {
                throw w7.b_2("Not a direct subclass of GenericTypeIndicator: $genericSuperclass")
            }
            val response =
                f8.a_2.b(value, genericSuperclass.actualTypeArguments[0]) as FirebaseMasterDataResponse?
            response?.apply {
                // Missing fields fall back to empty strings, false and zero rather than dropping
                // the update.
                val appUrl = app_url ?: ""
                val shareUrl = share_url ?: ""
                val forceUpdate = force_update ?: false
                val maintenanceMode = maintenance_mode ?: false
                val response = VisibilityBindingAdapter.toAppStatusMessage(translations.en)
                val response_cn = VisibilityBindingAdapter.toAppStatusMessage(translations.cn)
                val response_my = VisibilityBindingAdapter.toAppStatusMessage(translations.my)
                // The constructor takes the translations in en, my, cn order, not the order they
                // were built.
                val translations = AppStatusMessageTranslation(
                    response,
                    response_my,
                    response_cn
                )
                val versionCode = version_code ?: 0
                val firebaseMasterData = FirebaseMasterData(
                    appUrl,
                    shareUrl,
                    forceUpdate,
                    maintenanceMode,
                    translations,
                    versionCode
                )
                // offer can fail if the channel is closed or full; the update is then dropped
                // without notice.
                scope.offer(firebaseMasterData)
            }
        }

        override fun a(error: w7.a_2) {
            // Database errors are only printed; the flow is neither closed nor given an error.
            w7.b_2("Firebase Database error: ${error.b}").printStackTrace()
        }
    }
}
