/*
 * Implements one object that answers many callback interfaces, where the constructor's kind picks
 * the branch each override runs, so an instance only makes sense for the interfaces its kind was
 * chosen for. apply casts its argument to a type fixed by kind, then calls it, steps a cursor, or
 * rethrows a throwable with a timeout message. b and g choose between parsers or component
 * factories, and c derives a string from the app context. e reacts to an enabled flag by starting
 * SDK features or collecting stored error reports. The instance holds no state but kind; branches
 * of e read and write static fields of other classes.
 */
package app.callbacks3

import android.content.Context
import android.database.Cursor
import android.util.JsonReader
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import org.json.JSONArray
import org.json.JSONException
import java.io.File

// Serves several callback interfaces; kind selects what each method does.
class ActionDispatcher(val kind: Int) : n.a_2<Any?, Any?>, g4.l_2.a_2, u4.h_2,
    f5.q_2.a_2<Any?, Any?>, c9.f_2.a_2<Context>, q7.a_2.a_3<Any?>, SuccessContinuation<Any?, Any?>,
    i7.e<Any?> {


    /**
     * Exceptions passed here are ignored for every kind.
     */
    override fun a(e: Exception) {}

    /**
     * Kinds 0 and 1 cast the argument and call a method on it. Kinds 10 and 11 never return
     * normally because they throw. Every other kind treats the argument as a Cursor and returns
     * whether it moved to a next row.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            0 -> {
                o as k1.b_2
                o.l()
            }
            1 -> {
                o as k1.f_2
                o.U0()
            }
            10 -> {
                run {
                    val th = o as Throwable
                    f5.q_2.l
                    // The given throwable is kept as the cause, so its stack trace stays attached
                    // to the timeout error.
                    throw g5.a_2("Timed out while trying to open db.", th)
                }
            }
            11 -> {
                run {
                    val th2 = o as Throwable
                    f5.q_2.l
                    throw g5.a_2(
                        "Timed out while trying to acquire the lock.",
                        th2
                    )
                }
            }
            else -> {
                val cursor = o as Cursor
                cursor.moveToNext()
            }
        }
    }

    /**
     * Kind 16 reads with q7.a_2.b, and every other kind falls back to q7.a_2.a.
     */
    override fun b(reader: JsonReader): Any? {
        return when (kind) {
            16 -> q7.a_2.b(reader)
            else -> q7.a_2.a(reader)
        }
    }

    /**
     * Never returns null; an empty string stands in. Kind 13 gives the target SDK version as text,
     * such as "33". Any other kind passes the installer package name through
     * FirebaseCommonRegistrar.a, skipping that call when no installer is reported.
     */
    override fun c(context: Context): String {
        val str2: String
        val str3 = ""
        return when (kind) {
            13 -> {
                context.applicationInfo?.targetSdkVersion?.toString() ?: str3
            }
            else -> {
                var str: String? = context.packageManager.getInstallerPackageName(
                    context.packageName
                )
                if (str != null) {
                    str2 = FirebaseCommonRegistrar.a(str)
                } else str2 = str3
                str2
            }
        }
    }
    /**
     * When enabled is false, no kind does anything except 2 and 3, which forward the flag to
     * FacebookSdk. Kinds 4 to 7 run one-off setup, and every other kind gathers saved error
     * reports.
     */
    override fun e(enabled: Boolean) {
        when (kind) {
            2 -> {
                FacebookSdk.e(enabled)
            }
            3 -> {
                FacebookSdk.c(enabled)
            }
            4 -> {
                if (enabled) {
                    val tag = t3.d_2.b
                    try {
                        // Builds a GET request for cloudbridge_settings under the application id,
                        // logs it and runs it with d. A JSONException is logged rather than
                        // thrown.
                        val request = q3.u_2(
                            null,
                            FacebookSdk.getApplicationId() + "/cloudbridge_settings",
                            null,
                            q3.z.GET,
                            t3.c_2(0)
                        )
                        g4.w_2.e.c(q3.b0_2.APP_EVENTS,
                            tag as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                        request.d()
                    } catch (e: JSONException) {
                        g4.w_2.e.c(
                            q3.b0_2.APP_EVENTS,
                            tag as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            e.stackTraceToString()
                        )
                    }
                }
            }
            5 -> {
                // l4.a_2.b is checked before touching w3.a_2, and any throwable inside is handed
                // to l4.a_2.a with the class rather than thrown from this branch.
                if (enabled && !l4.a_2.b(
                        w3.a_2::class.java
                    )
                ) {
                    try {
                        // The flag is set before a() runs, so it stays true even if a() throws.
                        w3.a_2.b = true
                        w3.a_2.a.a()
                    } catch (th: Throwable) {
                        l4.a_2.a(w3.a_2::class.java, th)
                    }
                }
            }
            6 -> {
                if (enabled && !l4.a_2.b(
                        y3.c_2::class.java
                    )
                ) {
                    try {
                        val suggestionCache = y3.c_2.a
                        // The cached instance has its own guard, so settings are fetched only when
                        // both this check and the class check pass.
                        if (!l4.a_2.b(suggestionCache)) {
                            try {
                                val settings = g4.p.h(
                                        FacebookSdk.getApplicationId(), false
                                    )
                                if (settings != null) {
                                    y3.c_2.c =
                                            settings.n
                                }
                            } catch (th: Throwable) {
                                l4.a_2.a(suggestionCache, th)
                            }
                        }
                        // b turns true whenever c is non-null, whether fetched now or left from an
                        // earlier call; null settings leave c as it was.
                        if (y3.c_2.c != null) {
                            y3.c_2.b = true
                        }
                    } catch (th: Throwable) {
                        l4.a_2.a(y3.c_2::class.java, th)
                    }
                }
            }
            7 -> {
                if (enabled && !l4.a_2.b(
                        y3.f_2::class.java
                    )
                ) {
                    try {
                        y3.f_2.a.a()
                        val keys = y3.f_2.c
                        // b ends false only when both c and d are null or empty, and a non-empty c
                        // or d sets it to true. The returns end e here.
                        if ((keys == null) || keys.isEmpty()) {
                            val map = y3.f_2.d
                            if ((map == null) || map.isEmpty()) {
                                y3.f_2.b = false
                                return
                            }
                        }
                        y3.f_2.b = true
                        return
                    } catch (th: Throwable) {
                        l4.a_2.a(y3.f_2::class.java, th)
                    }
                }
            }
            else -> {
                // Skipped unless auto logging of app events is on and g4.f0_2.x() is false.
                if (enabled) {
                    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                        if (g4.f0_2.x()) {
                            return
                        }
                        val directory = p4.b_2.p()
                        // A missing directory yields no files, so z is still called with an empty
                        // array.
                        val listFiles: Array<File> =
                            if (directory == null) arrayOf()
                            else directory.listFiles(i4.d_2(1))
                        val arrayList = ArrayList<m4.a_2>()
                        for (file in listFiles) {
                            val instance = m4.a_2(file)
                            // Files whose parsed b or c is null are dropped.
                            if ((instance.b != null && instance.c != null)) {
                                arrayList.add(instance)
                            }
                        }
                        // Sorting happens before truncation, so the m4.b_2 order decides which
                        // reports fit under the cap.
                        arrayList.sortWith(m4.b_2())
                        val jSONArray = JSONArray()
                        for (i in 0 until arrayList.size) {
                            // Caps the array at 1000 entries. With 1500 valid reports, indices 0
                            // to 999 are put and the rest are left out, while q3.d_2 still gets
                            // the full list.
                            if (i >= 1000) {
                                break
                            }
                            jSONArray.put(arrayList[i])
                        }
                        p4.b_2.z(
                            "error_reports",
                            jSONArray,
                            q3.d_2(
                                arrayList, 2
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Kind 0 delegates to AbtRegistrar, and any kind other than 0 or 1 delegates to
     * FirebaseMessagingRegistrar. Kind 1 builds s8.e directly from the Context, the e() value of
     * t6.d_2, and handles for s8.f_2 and c9.g_2 obtained through d and b.
     */
    override fun g(container: i7.t_2): Any? {
        return when (kind) {
            0 -> {
                AbtRegistrar.a(container)
            }
            1 -> {
                s8.e(
                    container.a(
                        Context::class.java
                    ),
                    container.a(t6.d_2::class.java).e(),
                    container.d(
                        s8.f_2::class.java
                    ),
                    container.b(c9.g_2::class.java)
                )
            }
            else -> {
                FirebaseMessagingRegistrar.a(container)
            }
        }
    }

    /**
     * The cast throws ClassCastException for any other input type, and the result is always a task
     * already completed with null.
     */
    override fun then(o: Any?): Task<Any?> {
        val response = o as com.google.firebase.remoteconfig.internal.a_2.a_3
        return Tasks.forResult<Any?>(null)
    }
}
