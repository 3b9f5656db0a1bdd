// Stand-in under the made-up name the decompiled code uses (R8 merged statics into this name): hands on to
// NavHostFragment.findNavController, whose controller the screens read under R8's member names.
package runtime;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.i_2;

public final class NavHelper {
    private NavHelper() {
    }

    public static Controller findNavController(Fragment fragment) {
        return new Controller(NavHostFragment.findNavController(fragment));
    }

    // The fragment's NavController, with the member the screens call under R8's name.
    public static final class Controller {
        public final NavController navController;

        Controller(NavController navController) {
            this.navController = navController;
        }

        // getCurrentBackStackEntry(): null when the back stack is empty.
        public i_2 f() {
            NavBackStackEntry entry = navController.getCurrentBackStackEntry();
            return entry != null ? new i_2(entry) : null;
        }
    }
}
