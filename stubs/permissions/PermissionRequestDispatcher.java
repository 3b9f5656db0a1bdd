// Stand-in under the made-up name the decompiled code uses: hands on to
// pub.devrel.easypermissions.EasyPermissions.
package permissions;

import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;

public final class PermissionRequestDispatcher {
    private PermissionRequestDispatcher() {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }
}
