// Stand-in for zxing core's pdf417.decoder.ec.ModulusPoly, which zxing keeps package-private: a polynomial over
// GF(929), coefficients from the highest degree down; only its construction is called.
package math.field929;

public final class ModulusPoly {
    private final Gf929 field;
    private final int[] coefficients;

    public ModulusPoly(Gf929 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // Leading zero coefficients are dropped, so a zero polynomial is just {0}.
        int first = 0;
        while (first < length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.coefficients = first == 0 ? coefficients : java.util.Arrays.copyOfRange(coefficients, first, length);
    }
}
