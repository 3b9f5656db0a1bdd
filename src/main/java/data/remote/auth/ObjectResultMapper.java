package data.remote.auth;

import either.Either;

/**
 * Any non-null response becomes Right with a fresh Object, and its content is dropped. Null gives
 * the generic error result.
 */
public final class ObjectResultMapper extends dh.l_2 implements ch.l_2 {
    public final AuthRemoteImpl this$0;

    @Override
    public final Object f(Object obj) {
        Either either;
        Object obj2 = (Object) obj;
        AuthRemoteImpl authRemoteImpl = this.this$0;
        if (obj2 != null) {
            obj2 = new Object();
            either = new Either.Right(obj2);
        } else {
            either = AuthRemoteImpl.genericErrorResult(authRemoteImpl);
        }
        return either;
    }

    public ObjectResultMapper(AuthRemoteImpl repository) {
        super(1);
        this.this$0 = repository;
    }
}
