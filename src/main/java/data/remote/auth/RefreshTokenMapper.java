package data.remote.auth;

import com.bririvik.data.model.response.auth.RefreshTokenResponse;
import com.bririvik.domain.models.auth.Token;

import either.Either;

/**
 * Maps a refresh-token response to Right(Token). A null response gives AuthRemoteImpl's generic
 * error result.
 */
public final class RefreshTokenMapper extends dh.l_2 implements ch.l_2 {
    public final AuthRemoteImpl this$0;

    @Override
    public final Object f(Object obj) {
        Either right;
        RefreshTokenResponse refreshTokenResponse = (RefreshTokenResponse) obj;
        AuthRemoteImpl authRemoteImpl = this.this$0;
        if (refreshTokenResponse != null) {
            authRemoteImpl.authMapper.getClass();
            String accessToken = refreshTokenResponse.getAccessToken();
            String refreshToken = refreshTokenResponse.getRefreshToken();
            // expiresIn is taken as an int with no fallback. LoginResponseMapper, by contrast,
            // turns a missing value into 0.
            int intValue = refreshTokenResponse.getExpiresIn();
            Token token = new Token(accessToken, refreshToken, intValue);
            right = new Either.Right(token);
        } else {
            right = AuthRemoteImpl.genericErrorResult(authRemoteImpl);
        }
        return right;
    }

    public RefreshTokenMapper(AuthRemoteImpl repository) {
        super(1);
        this.this$0 = repository;
    }
}
