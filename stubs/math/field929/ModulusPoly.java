// Stand-in (stubs/) for zxing core's pdf417.decoder.ec.ModulusPoly, which zxing keeps package-private: a polynomial
// over GF(929), coefficients from the highest degree down. It hands the work on to zxing's own ModulusPoly, built at
// run time over zxing's ModulusGF.PDF417_GF (GF(929) with generator 3, the field Gf929 stands for); only its
// construction is called.
package math.field929;

import com.google.zxing.pdf417.decoder.ec.ModulusGF;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ModulusPoly {
    private static final Constructor<?> ZXING_POLY;

    static {
        try {
            ZXING_POLY = Class.forName("com.google.zxing.pdf417.decoder.ec.ModulusPoly").getDeclaredConstructor(ModulusGF.class, int[].class);
            ZXING_POLY.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("zxing core has no ModulusPoly(ModulusGF, int[])", e);
        }
    }

    private final Gf929 field;
    private final Object poly;

    public ModulusPoly(Gf929 field, int[] coefficients) {
        this.field = field;
        try {
            this.poly = ZXING_POLY.newInstance(ModulusGF.PDF417_GF, coefficients);
        } catch (InvocationTargetException e) {
            // zxing's IllegalArgumentException for no coefficients goes to the caller as it is.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
