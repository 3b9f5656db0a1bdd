// Stand-in under the made-up name the decompiled code uses: hands on to org.threeten.bp.ZoneId.
package time;

import org.threeten.bp.ZoneId;

public final class ZoneProvider {
    private ZoneProvider() {
    }

    public static ZoneId systemDefault() {
        return ZoneId.systemDefault();
    }
}
