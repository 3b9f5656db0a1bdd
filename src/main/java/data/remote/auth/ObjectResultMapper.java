/*
 * Maps a response to an Either for the owning AuthRemoteImpl and checks only for null. Null yields
 * the repository's generic error result; anything else yields a Right.
 */
package data.remote.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import either.Either;

public final class ObjectResultMapper extends Lambda implements Function1 {
    public final AuthRemoteImpl this$0;

    @Override
    public final Object invoke(Object obj) {
        Either either;
        Object obj2 = (Object) obj;
        AuthRemoteImpl authRemoteImpl = this.this$0;
        if (obj2 != null) {
            // The input is replaced by a new Object, so the Right carries none of the response's
            // content.
            obj2 = new Object();
            either = new Either.Right(obj2);
        } else {
            either = authRemoteImpl.genericErrorResult();
        }
        return either;
    }

    public ObjectResultMapper(AuthRemoteImpl repository) {
        super(1);
        this.this$0 = repository;
    }
}
