/*
 * Turns a LoginResponse into an Either for the owning AuthRemoteImpl. A null response becomes that
 * repository's generic error result; any other response becomes Right of a LoginResult. The
 * LoginResult holds exactly one of OtpData or Token, chosen by whether the access token is
 * present.
 */
package data.remote.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.bririvik.data.model.response.auth.LoginResponse;
import com.bririvik.domain.models.auth.LoginResult;
import com.bririvik.domain.models.auth.OtpData;
import com.bririvik.domain.models.auth.Token;

import either.Either;

public final class LoginResponseMapper extends Lambda implements Function1 {
    public final AuthRemoteImpl this$0;

    @Override
    public final Object invoke(Object obj) {
        Either right;
        // A non-null input that is not a LoginResponse throws ClassCastException here.
        LoginResponse response = (LoginResponse) obj;
        AuthRemoteImpl authRemoteImpl = this.this$0;
        if (response != null) {
            authRemoteImpl.getAuthMapper().getClass();
            String str = "";
            OtpData otpData = null;
            Token token = null;
            // Without an access token the login continues with an OTP step
            if (response.getAccessToken() == null) {
                String transId = response.getTransId();
                if (transId == null) {
                    transId = str;
                }
                String transType = response.getTransType();
                if (transType != null) {
                    str = transType;
                }
                // A missing id or type becomes an empty string, so OtpData never receives null
                // from here.
                otpData = new OtpData(transId, str);
            } else {
                String accessToken = response.getAccessToken();
                String refreshToken = response.getRefreshToken();
                if (refreshToken != null) {
                    str = refreshToken;
                }
                Integer expiresIn = response.getExpiresIn();
                // Example: accessToken "a", refreshToken null and expiresIn null give Token("a",
                // "", 0) and a null OtpData.
                int intValue = expiresIn != null ? expiresIn.intValue() : 0;
                token = new Token(accessToken, str, intValue);
            }
            LoginResult loginResult = new LoginResult(otpData, token);
            right = new Either.Right(loginResult);
        } else {
            right = authRemoteImpl.genericErrorResult();
        }
        return right;
    }

    public LoginResponseMapper(AuthRemoteImpl repository) {
        super(1);
        this.this$0 = repository;
    }
}
