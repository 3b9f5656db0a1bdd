// Stand-in under the made-up name the decompiled code uses: hands on to NavHostFragment's NavController.
package runtime;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigationExtensions {
    private NavigationExtensions() {
    }

    public static void navigate(Fragment fragment, NavDirections directions) {
        NavHostFragment.findNavController(fragment).navigate(directions);
    }
}
