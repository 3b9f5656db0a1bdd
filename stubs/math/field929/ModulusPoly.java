// Stand-in (stubs/) for zxing core's pdf417.decoder.ec.ModulusPoly, which zxing keeps package-private: a polynomial
// over GF(929), coefficients from the highest degree down. It hands the work on to zxing's own ModulusPoly, built at
// run time over zxing's ModulusGF.PDF417_GF (GF(929) with generator 3, the field Gf929 stands for); only its
// construction is called.
package math.field929;

import com.google.zxing.pdf417.decoder.ec.ModulusGF;

import java.lang.reflect.Constructor;

import libraryaccess.PrivateMembers;

public final class ModulusPoly {
    private static final Constructor<?> ZXING_POLY =
            PrivateMembers.constructor("com.google.zxing.pdf417.decoder.ec.ModulusPoly", ModulusGF.class, int[].class);

    private final Gf929 field;
    private final Object poly;

    public ModulusPoly(Gf929 field, int[] coefficients) {
        this.field = field;
        // zxing's IllegalArgumentException for no coefficients goes to the caller as it is.
        this.poly = PrivateMembers.construct(ZXING_POLY, ModulusGF.PDF417_GF, coefficients);
    }
}
