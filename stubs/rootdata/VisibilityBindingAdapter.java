package rootdata;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for RootBeer internals (stubs/): the lists the splash screen's root check reads: RootBeer's own (com.scottyab:rootbeer-lib 0.1.0),
 * which the library keeps package-private, so the check holds them here.
 */
public final class VisibilityBindingAdapter {
    // Packages of root management apps.
    public static final String[] ROOT_PATHS = {"com.noshufou.android.su", "com.noshufou.android.su.elite",
            "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global", "com.alephzain.framaroot"};

    // Packages of apps that are dangerous on a rooted device (patchers, hack markets, hook managers).
    public static final String[] SU_PATHS = {"com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license",
            "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch", "com.ramdroid.appquarantine",
            "com.ramdroid.appquarantinepro", "com.android.vending.billing.InAppBillingService.COIN",
            "com.android.vending.billing.InAppBillingService.LUCK", "com.chelpus.luckypatcher", "com.blackmartalpha",
            "org.blackmart.market", "com.allinone.free", "com.repodroid.app", "org.creeplays.hack",
            "com.baseappfull.fwd", "com.zmapp", "com.dv.marketmod.installer", "org.mobilism.android",
            "com.android.wp.net.log", "com.android.camera.update", "cc.madkite.freedom",
            "com.solohsu.android.edxp.manager", "org.meowcat.edxposed.manager", "com.xmodgame", "com.cih.game_cih",
            "com.charles.lpoqasert", "catch_.me_.if_.you_.can_"};

    // System paths that must never be mounted read-write.
    public static final String[] RW_CHECK_PATHS = {"/system", "/system/bin", "/system/sbin", "/system/xbin",
            "/vendor/bin", "/sbin", "/etc"};

    private static final String[] SU_DIRS = {"/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/",
            "/su/bin/", "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"};

    private VisibilityBindingAdapter() {
    }

    /**
     * The folders an su binary may lie in: the known ones, then every PATH entry not among them.
     */
    public static String[] getSuPrefixes() {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(SU_DIRS));
        String sysPaths = System.getenv("PATH");
        if (sysPaths == null || sysPaths.isEmpty()) {
            return paths.toArray(new String[0]);
        }
        for (String path : sysPaths.split(":")) {
            if (!path.endsWith("/")) {
                path = path + '/';
            }
            if (!paths.contains(path)) {
                paths.add(path);
            }
        }
        return paths.toArray(new String[0]);
    }
}
