/*
 * Copies an OkHttp response body into the file at filePath as a coroutine body and returns a
 * Boolean that tells whether the copy finished. create builds a fresh instance with the same path
 * and body for a new continuation. invoke runs that instance at once through invokeSuspend, which
 * streams the bytes in 4096-byte chunks. Any IOException is printed and turned into false rather
 * than propagated, while other throwables are rethrown after the streams are closed.
 */
package security;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.bririvik.common.utils.FileUtils$writeResponseBodyToDisk$2", f = "FileUtils.kt", l = {}, m = "invokeSuspend")
public final class WriteResponseBodyToDiskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;
    public final ResponseBody responseBody;

    public WriteResponseBodyToDiskCoroutine(String filePath, Continuation continuation2, ResponseBody responseBody) {
        super(2, continuation2);
        this.filePath = filePath;
        this.responseBody = responseBody;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new WriteResponseBodyToDiskCoroutine(filePath, continuation2, responseBody);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance for the given continuation and runs it immediately with
        // Unit, so each call performs its own full copy.
        return ((WriteResponseBodyToDiskCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result carries a failure, before any file is touched.
        ResultKt.throwOnFailure(obj);
        boolean z = false;
        try {
            File file = new File(filePath);
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                byte[] bArr = new byte[4096];
                this.responseBody.contentLength();
                inputStream = this.responseBody.source().inputStream();
                // FileOutputStream creates the file or truncates an existing one, so a copy that
                // fails midway leaves whatever bytes were already written.
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    Intrinsics.checkNotNull(inputStream);
                    // read returns up to 4096 bytes, or -1 at end of stream, and only the count
                    // actually read is written. For example, a 10000-byte body is written as 4096,
                    // 4096 and 1808 bytes.
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        fileOutputStream.flush();
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
            } catch (IOException e) {
                // Both streams are closed and false is returned; an IOException thrown by close
                // here reaches the outer handler and still yields false.
                e.printStackTrace();
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                return z;
            } catch (Throwable th) {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                throw th;
            }
            // Reaching this point means the loop hit end of stream, so both streams are open, and
            // z becomes true only if both close without error.
            inputStream.close();
            fileOutputStream.close();
            z = true;
        } catch (IOException e3) {
            // Catches IOExceptions from the close calls, leaving z false.
            e3.printStackTrace();
        }
        return z;
    }
}
