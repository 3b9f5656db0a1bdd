package rootcheck;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Stand-in (stubs/) that hands the two RootBeer (com.scottyab:rootbeer-lib) checks the splash screen runs on its own
 * lists on to RootBeer: anyPathExists to RootBeer's private isAnyPackageFromListInstalled (called at run time), and
 * commandExists to its public checkForBinary, which looks in Const.getPaths() as the splash's lists do.
 */
public final class RootChecker {
    private static final Method IS_ANY_PACKAGE_INSTALLED;

    static {
        try {
            IS_ANY_PACKAGE_INSTALLED = RootBeer.class.getDeclaredMethod("isAnyPackageFromListInstalled", List.class);
            IS_ANY_PACKAGE_INSTALLED.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("RootBeer has no isAnyPackageFromListInstalled", e);
        }
    }

    private final RootBeer rootBeer;

    public RootChecker(Context context) {
        this.rootBeer = new RootBeer(context);
    }

    /** Whether any of the listed packages is installed; RootBeer logs every one found. */
    public boolean anyPathExists(List<String> packages) {
        try {
            return (Boolean) IS_ANY_PACKAGE_INSTALLED.invoke(rootBeer, packages);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the binary lies in any of the su folders; RootBeer logs every one found. */
    public static boolean commandExists(String binary) {
        // checkForBinary reads no context, and this check has none to give.
        return new RootBeer(null).checkForBinary(binary);
    }
}
