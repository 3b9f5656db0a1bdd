package app.refer.tnc

import okhttp3.ResponseBody
import security.WriteResponseBodyToDiskCoroutine
import kotlin.coroutines.Continuation

/**
 * Copies a downloaded body to filePath (the caller picks the dispatcher); true only if the whole
 * body was written.
 */
fun writeResponseBodyToDisk(filePath: String, continuation: Continuation<Any?>?, body: ResponseBody): Boolean =
    WriteResponseBodyToDiskCoroutine(filePath, continuation, body).invokeSuspend(Unit) as Boolean
