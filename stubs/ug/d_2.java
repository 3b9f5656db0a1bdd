// Stand-in under the R8 name the decompiled code uses for kotlin.coroutines.Continuation.
package ug;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {
}
