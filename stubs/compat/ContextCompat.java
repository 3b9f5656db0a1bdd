// Stand-in under the made-up name the decompiled code uses: hands on to androidx.core.content.ContextCompat.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat {
    // ContextCompat's own lock is private; the screens only read the field.
    public static final Object sLock = new Object();

    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }

    public static final class Api23Impl {
        private Api23Impl() {
        }

        public static int getColor(Context context, int id) {
            return androidx.core.content.ContextCompat.getColor(context, id);
        }
    }
}
