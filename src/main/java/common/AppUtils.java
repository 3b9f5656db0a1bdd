package common;

import appcheck.AppCheckResult;

import com.bririvik.domain.models.firebase.BririvikAppCheckToken;

/**
 * Helpers shared by the app's screens and startup steps.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The App Check token in the form the preferences store it.
     */
    public static BririvikAppCheckToken toDto(AppCheckResult token) {
        return new BririvikAppCheckToken(token.getToken(), token.getExpireTimeMillis());
    }
}
