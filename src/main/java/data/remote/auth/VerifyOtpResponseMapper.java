package data.remote.auth;

import com.bririvik.data.model.response.auth.VerifyOtpResponse;

import either.Either;
import app.data.mapper.DomainMapper;

/**
 * Maps through DomainMapper.toVerifyOtpData into Right. A null response gives AuthRemoteImpl's
 * generic error result.
 */
public final class VerifyOtpResponseMapper extends dh.l_2 implements ch.l_2 {
    public final AuthRemoteImpl this$0;

    @Override
    public final Object f(Object obj) {
        Either right;
        VerifyOtpResponse verifyOtpResponse = (VerifyOtpResponse) obj;
        AuthRemoteImpl authRemoteImpl = this.this$0;
        if (verifyOtpResponse != null) {
            authRemoteImpl.authMapper.getClass();
            right = new Either.Right(DomainMapper.toVerifyOtpData(verifyOtpResponse));
        } else {
            right = AuthRemoteImpl.genericErrorResult(authRemoteImpl);
        }
        return right;
    }

    public VerifyOtpResponseMapper(AuthRemoteImpl repository) {
        super(1);
        this.this$0 = repository;
    }
}
