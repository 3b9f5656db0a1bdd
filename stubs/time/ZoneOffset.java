// Stand-in under the made-up name the decompiled code uses: the constant of org.threeten.bp.ZoneOffset the
// screens read.
package time;

public final class ZoneOffset {
    public static final org.threeten.bp.ZoneOffset UTC = org.threeten.bp.ZoneOffset.UTC;

    private ZoneOffset() {
    }
}
