// Uses internal kotlinx.coroutines APIs directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile

import account.ProfileManager
import account.RequestException
import account.UserProfile
import android.net.Uri
import android.util.Log
import app.common.Listener
import app.errors.GraphRequests
import app.network.tls.RequestUrl
import app.network.tls.UrlCallback
import binary.BinaryClass
import com.google.gson.internal.ObjectConstructor
import descriptors.CallableMember
import graph.Dfs
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import naming.Name
import org.json.JSONObject
import reflection.ClassIds
import sources.AnnotationSource
import sources.SimpleValueTypes
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

/**
 * Stateless singleton that serves at once as a Gson object constructor, a Me-request callback, a
 * graph-neighbour provider, a URL callback and a listener, and also hosts static helpers for
 * reflective annotation visiting and low-level coroutine resumption and yielding.
 */
object ProfileRequestHelper : ObjectConstructor<Any>, GraphRequests.MeRequestCallback, Dfs.Neighbors, UrlCallback, Listener {
    @JvmField
    var sharedFactory: SharedFactory? = null

    // Styleable attribute set holding only android:orientation.
    @JvmField
    val orientationAttrs = intArrayOf(android.R.attr.orientation)

    /**
     * Anything other than a CallableMember throws ClassCastException; the neighbours are the
     * members overridden by the original declaration, so a depth-first walk climbs the override
     * chain.
     */
    override fun toIterable(obj: Any?): Iterable<*> = (obj as CallableMember).getOriginal().getOverridden()

    /**
     * Returns a fresh insertion-ordered map on every call, so instances built through Gson never
     * share storage.
     */
    override fun construct(): Any = mutableMapOf<Any?, Any?>()

    override fun onMeResponse(json: JSONObject?) {
        // The early return is taken only when json itself is null.
        val userId = json?.optString("id") ?: run {
            Log.w("c0", "No user ID returned on Me request")
            return
        }
        // profile_picture is read with a null fallback, so a missing picture stays null instead of
        // being parsed as a Uri, while the other fields use the default empty-string fallback.
        val currentProfile = UserProfile(
            userId,
            json.optString("first_name"),
            json.optString("middle_name"),
            json.optString("last_name"),
            json.optString("name"),
            json.optString("link")?.let(Uri::parse),
            json.optString("profile_picture", null)?.let(Uri::parse)
        )
        ProfileManager.getInstance().setCurrentProfile(currentProfile, true)
    }

    override fun onMeError(error: RequestException?) {
        Log.e("c0", "Got unexpected exception: $error")
    }

    /**
     * Redirects and navigations are deliberately ignored; these bodies exist only to satisfy the
     * interface.
     */
    override fun onRedirect(url: RequestUrl, list: List<*>) = Unit

    override fun onNavigate(url: RequestUrl) = Unit

    // Upper-cases the first character only when it is an ASCII lower-case letter.
    @JvmStatic
    fun String.capitalize(): String =
        if (isEmpty() || this[0] !in 'a'..'z') this else this[0].uppercaseChar() + substring(1)

    @JvmStatic
    fun visitAnnotation(visitor: BinaryClass.AnnotationVisitor, annotation: Annotation) {
        val annotationClass = annotation.annotationClass.java
        // A null visitor means this annotation is not wanted, so its arguments are not walked and
        // no visitEnd is sent.
        val annotationVisitor = visitor.visitAnnotation(ClassIds.classIdOf(annotationClass), AnnotationSource(annotation)) ?: return
        visitAnnotationArguments(annotationVisitor, annotation, annotationClass)
    }

    @JvmStatic
    fun visitAnnotationArguments(visitor: BinaryClass.ArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
        // Each declared method of an annotation type is one of its elements, and invoking it on
        // the instance yields that element's value.
        for (method in annotationClass.declaredMethods) {
            val value = try {
                method.invoke(annotation)!!
            }
            catch (ignore: IllegalAccessException) {
                // An element that cannot be read reflectively is skipped, and the remaining
                // elements are still visited.
                continue
            }
            val name = Name.identifier(method.name)
            // A value whose exact runtime class is in SimpleValueTypes.TYPES is passed through
            // unchanged; every other value is classified below, and an unrecognised kind throws
            // UnsupportedOperationException.
            when (value.javaClass) {
                in SimpleValueTypes.TYPES -> visitor.visit(value, name)

                else -> {
                    when {
                        Enum::class.java.isAssignableFrom(value.javaClass) -> {
                            // Enum entries with a body are subclasses of the enum class.
                            val enumClassId = value.javaClass.let { if (it.isEnum) ClassIds.classIdOf(it) else ClassIds.classIdOf(it.enclosingClass) }
                            visitor.visitEnum(name, enumClassId, Name.identifier((value as Enum<*>).name))
                        }
                        Annotation::class.java.isAssignableFrom(value.javaClass) -> {
                            // A runtime annotation instance is a proxy that implements its
                            // annotation interface, so single() recovers the annotation type and
                            // throws if the proxy implements more or fewer interfaces.
                            val annotationClass2 = value.javaClass.interfaces.single()
                            val classVisitor = visitor.visitNestedAnnotation(ClassIds.classIdOf(annotationClass2), name)
                            if (classVisitor != null) {
                                // The recursion walks the nested annotation's own elements and
                                // finishes with visitEnd on the nested visitor.
                                visitAnnotationArguments(classVisitor, value as Annotation, annotationClass2)
                            }
                        }
                        value.javaClass.isArray -> {
                            val arrayVisitor = visitor.visitArray(name)
                            if (arrayVisitor != null) {
                                val component = value.javaClass.componentType
                                // For enum arrays the class id is computed once from the component
                                // type and every entry goes through visitEnum by name; any other
                                // array hands each element to visit unchanged.
                                if (component.isEnum) {
                                    val enumClassId = ClassIds.classIdOf(component)
                                    for (enumEntry in value as Array<*>) {
                                        arrayVisitor.visitEnum(enumClassId, Name.identifier((enumEntry as Enum<*>).name))
                                    }
                                }
                                else {
                                    for (arrayElement in value as Array<*>) {
                                        arrayVisitor.visit(arrayElement)
                                    }
                                }
                                // The array is closed only when a visitor was returned; a null
                                // array visitor skips the elements entirely.
                                arrayVisitor.visitEnd()
                            }
                        }
                        else -> throw UnsupportedOperationException(
                            "Unsupported annotation argument value (${value.javaClass}): $value"
                        )
                    }
                }
            }
        }
        // Sent exactly once after all elements, and nested annotations reached through recursion
        // get their own.
        visitor.visitEnd()
    }

    /**
     * A CompletedExceptionally state becomes a failure carrying its cause; every other value,
     * including null, is a success, so 42 gives success(42).
     */
    @JvmStatic
    fun unwrapValue(value: Any?): Result<Any?> = when (value) {
        is CompletedExceptionally -> Result.failure(value.cause)
        else -> Result.success(value)
    }

    /**
     * The task's state is taken once and classified from that single snapshot: a non-null
     * exceptional result becomes a failure, and otherwise the successful value is extracted from
     * the same state.
     */
    @JvmStatic
    fun dispatchResult(taskContext: DispatchedTask<*>, continuation: Continuation<Any?>, undispatched: Boolean) {
        val state = taskContext.takeState()
        val exception = taskContext.getExceptionalResult(state)
        val result: Result<Any?> = if (exception != null)
            Result.failure(exception)
        else
            Result.success(taskContext.getSuccessfulResult<Any?>(state))

        // Undispatched mode requires a DispatchedContinuation and resumes its inner continuation
        // directly on the current thread, so the coroutine's thread-context elements are installed
        // first and restored afterwards.
        if (undispatched) {
            continuation as DispatchedContinuation<Any?>
            val uCont = continuation.continuation
            val context = uCont.context
            val oldValue = updateThreadContext(context, continuation.countOrElement)
            val undispatchedCompletion =
                if (oldValue !== NO_THREAD_ELEMENTS) uCont.updateUndispatchedCompletion(context, oldValue) else null
            try {
                continuation.continuation.resumeWith(result)
            } finally {
                // When thread elements were installed, the undispatched completion may take over
                // restoring them, so the context is restored here only if there is no completion
                // or it reports that it cleared the context.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        }
        else {
            continuation.resumeWith(result)
        }
    }

    /**
     * Yields the thread of the calling coroutine; returns [COROUTINE_SUSPENDED] when it had to suspend.
     */
    @JvmStatic
    fun executeCoroutine(node: Continuation<Any?>): Any? {
        val context = node.context
        // Throws CancellationException before any yielding if the coroutine's job is already
        // cancelled.
        context.ensureActive()
        val cont = node.intercepted()
        val result = when (cont) {
            // A continuation that is not a DispatchedContinuation has no dispatcher to yield to,
            // so the call returns Unit without suspending.
            !is DispatchedContinuation<*> -> Unit
            else -> {
                val completion = cont.dispatcher
                when {
                    // When the dispatcher needs to dispatch, the continuation is handed to it with
                    // Unit as its resume state, and the caller suspends until it runs.
                    completion.isDispatchNeeded(context) -> {
                        cont._state = Unit
                        cont.resumeMode = 1
                        completion.dispatch(context, cont)
                        COROUTINE_SUSPENDED
                    }
                    else -> {
                        // Otherwise the dispatch carries a YieldContext, so the dispatcher can
                        // report through dispatcherWasUnconfined that it did not take the task.
                        val cojs = YieldContext()
                        val formWorkaroundContext = context
                        val contWithJob = formWorkaroundContext.plus(cojs)
                        cont._state = Unit

                        val unconfinedDispatchJob = Unit
                        cont.resumeMode = 1
                        completion.dispatch(contWithJob, cont)

                        (if (cojs.dispatcherWasUnconfined) {
                            // The unconfined dispatcher did not run the task; drive the event loop here.
                            val eventLoop = ThreadLocalEventLoop.eventLoop
                            // With an empty unconfined queue there is nothing else to run, so
                            // execution continues without suspending.
                            val unconfinedDispatcherNeedsWorkaround = !eventLoop.isUnconfinedQueueEmpty
                            if (unconfinedDispatcherNeedsWorkaround) {
                                // If the event loop is already draining on this thread, the
                                // continuation is queued on it and the caller suspends.
                                if (eventLoop.isUnconfinedLoopActive) {
                                    cont._state = unconfinedDispatchJob
                                    cont.resumeMode = 1
                                    eventLoop.dispatchUnconfined(cont)
                                    true
                                } else {
                                    // The use count is raised before running and lowered both on
                                    // the normal path and when handleFatalException itself throws,
                                    // so it stays balanced; every queued unconfined event is
                                    // drained before returning without suspension.
                                    eventLoop.incrementUseCount(true)
                                    try {
                                        cont.run()
                                        while (eventLoop.processUnconfinedEvent()) { }
                                    } catch (t: Throwable) {
                                        try {
                                            cont.handleFatalException(t, null)
                                        } catch (internal: Throwable) {
                                            eventLoop.decrementUseCount(true)
                                            throw internal
                                        }
                                    }

                                    eventLoop.decrementUseCount(true)

                                    false
                                }
                            }
                            else {
                                false
                            }
                        }
                        else {
                            // The dispatcher accepted the task, so the caller must suspend.
                            true
                        }).let { shouldPark ->
                            if (shouldPark) {
                                COROUTINE_SUSPENDED
                            }
                            else {
                                Unit
                            }
                        }
                    }
                }
            }
        }
        // Every outcome other than COROUTINE_SUSPENDED is normalised to Unit.
        return if (result === COROUTINE_SUSPENDED)
            result
        else
            Unit
    }
}
