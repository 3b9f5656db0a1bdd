package rootcheck;

/*
 * Stand-in (stubs/) that hands the two RootBeer (com.scottyab:rootbeer-lib) checks the splash screen runs on its own
 * lists on to RootBeer: anyPathExists to RootBeer's private isAnyPackageFromListInstalled (called at run time), and
 * commandExists to its public checkForBinary, which looks in Const.getPaths() as the splash's lists do.
 */

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import java.lang.reflect.Method;
import java.util.List;

import libraryaccess.PrivateMembers;

public final class RootChecker {
    private static final Method IS_ANY_PACKAGE_INSTALLED =
            PrivateMembers.method(RootBeer.class.getName(), "isAnyPackageFromListInstalled", List.class);

    private final RootBeer rootBeer;

    public RootChecker(Context context) {
        this.rootBeer = new RootBeer(context);
    }

    /** Whether any of the listed packages is installed; RootBeer logs every one found. */
    public boolean anyPathExists(List<String> packages) {
        return (Boolean) PrivateMembers.invoke(IS_ANY_PACKAGE_INSTALLED, rootBeer, packages);
    }

    /** Whether the binary lies in any of the su folders; RootBeer logs every one found. */
    public static boolean commandExists(String binary) {
        // checkForBinary reads no context, and this check has none to give.
        return new RootBeer(null).checkForBinary(binary);
    }
}
