package common;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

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

    /**
     * Follows a navigation action from the fragment's own destination.
     */
    public static void navigate(Fragment fragment, NavDirections directions) {
        NavHostFragment.findNavController(fragment).navigate(directions);
    }

    // rewards: the spinners' entry lists, which grow after their first entry.
    @SafeVarargs
    public static <T> java.util.List<T> mutableListOf(T... elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }
}
