package app.network;

import com.bririvik.data.helper.GlobalEvents;
import com.bririvik.data.model.response.BririvikResponse;
import com.bririvik.data.model.response.auth.RefreshTokenResponse;
import com.bririvik.domain.models.auth.Token;

import app.network.api.AuthApi;

import app.data.mapper.DomainMapper;

import preference.PreferenceStorage;

import java.net.MalformedURLException;
import java.net.URL;

import app.network.tls.d0_2;
import app.network.tls.g0_2;
import app.network.tls.s;
import app.network.tls.y_2;

/**
 * Returns the failed request rebuilt with a new Authorization header, or null when no new token
 * can be obtained.
 */
public final class TokenAuthenticator implements rj.b_2 {
    public final PreferenceStorage preferenceStorage;
    public final zf.a_2<AuthApi> authService;
    public final DomainMapper tokenRefreshHelper;

    public TokenAuthenticator(
            PreferenceStorage preferenceStorage,
            zf.a_2<AuthApi> authService,
            DomainMapper tokenRefreshHelper
    ) {
        this.preferenceStorage = preferenceStorage;
        this.authService = authService;
        this.tokenRefreshHelper = tokenRefreshHelper;
    }

    /**
     * Stored tokens are cleared only when a profile exists, but Error401 is emitted on every
     * failure.
     */
    public final void handleRefreshFailure() {
        rk.a_2.b("Refresh token failed");
        if (preferenceStorage.getUserProfile() != null) {
            preferenceStorage.clearToken();
        }
        GlobalEvents.INSTANCE.emit(GlobalEvents.GlobalEvent.Error401.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final y_2 b(g0_2 route, d0_2 response) {
        // Build new request with new access token
        y_2 request = response.g;
        s requestUrl = request.b;
        URL url;
        try {
            url = new URL(requestUrl.j);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        // If the refresh call itself is being challenged, it counts as a failed refresh instead of
        // starting another refresh.
        if (url.toString().equals("https://api.rewards.example/v1/auth/RefreshToken")) {
            handleRefreshFailure();
            return null; // Stop infinite loop
        }

        rk.a_2.b.d("refreshing token...", new Object[0]);
        try {
            // Refresh your access_token using a synchronous api request
            String refreshToken = preferenceStorage.getRefreshToken();
            // A null response body or null data falls through to handleRefreshFailure.
            BririvikResponse<RefreshTokenResponse> tokenResponse = (BririvikResponse<RefreshTokenResponse>) authService.get()
                    .refreshToken("Bearer " + refreshToken)
                    .b()
                    .b;

            RefreshTokenResponse refreshTokenResponse = tokenResponse != null ? tokenResponse.getData() : null;
            if (refreshTokenResponse != null) {
                Token token = tokenRefreshHelper.fromRefreshTokenResponse(refreshTokenResponse);
                preferenceStorage.saveToken(
                        token
                );
                // The header uses the token read back from storage after saving; if that is null,
                // the refresh counts as failed.
                String accessToken = preferenceStorage.getAccessToken();
                if (accessToken != null) {
                    y_2.a_2 builder = new y_2.a_2(request);
                    builder.b(
                            "Authorization",
                            "Bearer ".concat(accessToken)
                    );
                    return builder.a();
                }
            }
            handleRefreshFailure();
        } catch (Exception e) {
            // Any exception in the refresh goes through the same failure path and ends in null.
            rk.a_2.b("refreshing token failed: " + e.getLocalizedMessage());
            handleRefreshFailure();
        }
        return null;
    }
}
