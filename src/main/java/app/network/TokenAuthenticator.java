/*
 * OkHttp calls authenticate for responses that need authentication. It fetches a new token over a
 * synchronous refresh call, using the stored refresh token, saves it, and returns the failed
 * request with the new bearer access token. Returning null tells OkHttp not to retry. Every path
 * that ends in null first runs handleRefreshFailure. A challenged request to the refresh URL
 * itself is never retried.
 */
package app.network;

import com.bririvik.data.helper.GlobalEvents;
import com.bririvik.data.model.response.BririvikResponse;
import com.bririvik.data.model.response.auth.RefreshTokenResponse;
import com.bririvik.domain.models.auth.Token;

import app.network.api.AuthApi;

import app.data.mapper.DomainMapper;

import preference.PreferenceStorage;

import dagger.Lazy;
import network.Retrofits;
import okhttp3.Authenticator;
import timber.log.Timber;

import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Response;
import okhttp3.Route;
import okhttp3.HttpUrl;
import okhttp3.Request;

public final class TokenAuthenticator implements Authenticator {
    public final PreferenceStorage preferenceStorage;
    /**
     * Lazy defers building AuthApi until the first refresh actually happens.
     */
    public final Lazy<AuthApi> authService;
    public final DomainMapper tokenRefreshHelper;

    public TokenAuthenticator(
            PreferenceStorage preferenceStorage,
            Lazy<AuthApi> authService,
            DomainMapper tokenRefreshHelper
    ) {
        this.preferenceStorage = preferenceStorage;
        this.authService = authService;
        this.tokenRefreshHelper = tokenRefreshHelper;
    }

    /**
     * Clears tokens only when a user profile is stored, but emits the global Error401 event in
     * every case.
     */
    public final void handleRefreshFailure() {
        Timber.e("Refresh token failed");
        if (preferenceStorage.getUserProfile() != null) {
            preferenceStorage.clearToken();
        }
        GlobalEvents.INSTANCE.emit(GlobalEvents.GlobalEvent.Error401.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Request authenticate(Route route, Response response) {
        // Build new request with new access token
        Request request = response.request();
        HttpUrl requestUrl = request.url();
        URL url;
        try {
            // A malformed URL escapes as a RuntimeException, because it is thrown before the try
            // block below.
            url = new URL(requestUrl.toString());
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        // The comparison uses exact full strings, so any difference, such as an added query,
        // misses the match.
        if (url.toString().equals(Retrofits.resolve("https://api.loyalty.example/v1/auth/RefreshToken"))) {
            handleRefreshFailure();
            return null; // Stop infinite loop
        }

        Timber.d("refreshing token...", new Object[0]);
        try {
            // Refresh your access_token using a synchronous api request
            String refreshToken = preferenceStorage.getRefreshToken();
            // execute() blocks the OkHttp thread that called authenticate. With Retrofit, body()
            // is null for a non-2xx status, and that case falls through to failure.
            BririvikResponse<RefreshTokenResponse> tokenResponse = (BririvikResponse<RefreshTokenResponse>) authService.get()
                    .refreshToken("Bearer " + refreshToken)
                    .execute()
                    .body();

            RefreshTokenResponse refreshTokenResponse = tokenResponse != null ? tokenResponse.getData() : null;
            if (refreshTokenResponse != null) {
                Token token = tokenRefreshHelper.fromRefreshTokenResponse(refreshTokenResponse);
                preferenceStorage.saveToken(
                        token
                );
                // The token is read back from storage after saving, so the header carries whatever
                // storage now holds.
                String accessToken = preferenceStorage.getAccessToken();
                if (accessToken != null) {
                    // header() replaces any existing Authorization value on the copied request.
                    Request.Builder builder = new Request.Builder(request);
                    builder.header(
                            "Authorization",
                            "Bearer ".concat(accessToken)
                    );
                    return builder.build();
                }
            }
            handleRefreshFailure();
        } catch (Exception e) {
            Timber.e("refreshing token failed: " + e.getLocalizedMessage());
            handleRefreshFailure();
        }
        return null;
    }
}
