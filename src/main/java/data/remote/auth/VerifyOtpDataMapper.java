/*
 * Maps a VerifyOtpResponse to Right of the VerifyOtpData built by DomainMapper.toVerifyOtpData. A
 * null response gives the owning AuthRemoteImpl's generic error result instead. Behaves exactly
 * like VerifyOtpResponseMapper.
 */
package data.remote.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.bririvik.data.model.response.auth.VerifyOtpResponse;

import either.Either;
import app.data.mapper.DomainMapper;

public final class VerifyOtpDataMapper extends Lambda implements Function1 {
    public final AuthRemoteImpl this$0;

    @Override
    public final Object invoke(Object obj) {
        Either right;
        VerifyOtpResponse verifyOtpResponse = (VerifyOtpResponse) obj;
        AuthRemoteImpl authRemoteImpl = this.this$0;
        if (verifyOtpResponse != null) {
            authRemoteImpl.getAuthMapper().getClass();
            // toVerifyOtpData is static, so the conversion itself does not need the mapper
            // instance.
            right = new Either.Right(DomainMapper.toVerifyOtpData(verifyOtpResponse));
        } else {
            right = authRemoteImpl.genericErrorResult();
        }
        return right;
    }

    public VerifyOtpDataMapper(AuthRemoteImpl repository) {
        super(1);
        this.this$0 = repository;
    }
}
