package rootdata;

/*
 * Stand-in (stubs/) that hands the splash screen's root check the lists of RootBeer (com.scottyab:rootbeer-lib), which
 * keeps them in its package-private class Const: each is read from there at run time (knownRootAppsPackages,
 * knownDangerousAppsPackages, pathsThatShouldNotBeWritable, and getPaths() for the su folders), so none is held here.
 */

import libraryaccess.PrivateMembers;

public final class VisibilityBindingAdapter {
    private static final String CONST = "com.scottyab.rootbeer.Const";

    /** Packages of root management apps: RootBeer's knownRootAppsPackages. */
    public static final String[] ROOT_PATHS = list("knownRootAppsPackages");

    /** Packages of apps that are dangerous on a rooted device: RootBeer's knownDangerousAppsPackages. */
    public static final String[] SU_PATHS = list("knownDangerousAppsPackages");

    /** System paths that must never be mounted read-write: RootBeer's pathsThatShouldNotBeWritable. */
    public static final String[] RW_CHECK_PATHS = list("pathsThatShouldNotBeWritable");

    /** The folders an su binary may lie in: RootBeer's Const.getPaths(), its known ones and then the PATH entries. */
    public static String[] getSuPrefixes() {
        return (String[]) PrivateMembers.invoke(PrivateMembers.method(CONST, "getPaths"), null);
    }

    private static String[] list(String name) {
        return (String[]) PrivateMembers.staticField(CONST, name);
    }
}
