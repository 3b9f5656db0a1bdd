/*
 * Turns a RefreshTokenResponse into Right of a Token holding its access token, refresh token and
 * expiry. A null response gives the owning AuthRemoteImpl's generic error result instead.
 */
package data.remote.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.bririvik.data.model.response.auth.RefreshTokenResponse;
import com.bririvik.domain.models.auth.Token;

import either.Either;

public final class RefreshTokenMapper extends Lambda implements Function1 {
    public final AuthRemoteImpl this$0;

    @Override
    public final Object invoke(Object obj) {
        Either right;
        // A non-null input of another type throws ClassCastException.
        RefreshTokenResponse refreshTokenResponse = (RefreshTokenResponse) obj;
        AuthRemoteImpl authRemoteImpl = this.this$0;
        if (refreshTokenResponse != null) {
            authRemoteImpl.getAuthMapper().getClass();
            // Unlike LoginResponseMapper, this passes the values into Token unchanged, with no
            // empty-string or zero defaults.
            String accessToken = refreshTokenResponse.getAccessToken();
            String refreshToken = refreshTokenResponse.getRefreshToken();
            int intValue = refreshTokenResponse.getExpiresIn();
            Token token = new Token(accessToken, refreshToken, intValue);
            right = new Either.Right(token);
        } else {
            right = authRemoteImpl.genericErrorResult();
        }
        return right;
    }

    public RefreshTokenMapper(AuthRemoteImpl repository) {
        super(1);
        this.this$0 = repository;
    }
}
