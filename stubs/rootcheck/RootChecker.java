package rootcheck;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.util.QLog;

import java.io.File;
import java.util.List;

import rootdata.VisibilityBindingAdapter;

/**
 * Stand-in for RootBeer internals (stubs/): the two root checks of RootBeer (com.scottyab:rootbeer-lib 0.1.0) that the splash screen runs on
 * its own lists and that the library does not make public.
 */
public final class RootChecker {
    private final Context context;

    public RootChecker(Context context) {
        this.context = context;
    }

    /**
     * Whether any of the listed packages is installed; every one found is logged.
     */
    public boolean anyPathExists(List<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        boolean found = false;
        for (String packageName : packages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                QLog.e(packageName + " ROOT management app detected!");
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed.
            }
        }
        return found;
    }

    /**
     * Whether the binary lies in any of the su folders.
     */
    public static boolean commandExists(String binary) {
        boolean found = false;
        for (String path : VisibilityBindingAdapter.getSuPrefixes()) {
            if (new File(path, binary).exists()) {
                QLog.v(path + binary + " binary detected!");
                found = true;
            }
        }
        return found;
    }
}
