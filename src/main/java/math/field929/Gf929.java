/*
 * Builds exp and log tables for powers of 3 modulo 929 once, in the constructor. multiply and
 * inverse then work by table lookups instead of modular loops.
 */
package math.field929;

/** Arithmetic over GF(929) with primitive element 3. */
public final class Gf929 {

    public static final Gf929 INSTANCE = new Gf929();

    public final int[] expTable;
    public final int[] logTable;

    public final ModulusPoly zero;
    public final ModulusPoly one;

    public Gf929() {
        expTable = new int[929];
        logTable = new int[929];

        int value = 1;
        // Fills 929 entries. The last one wraps round to 3^928, which is 1 like expTable[0].
        for (int i = 0; i < 929; i++) {
            expTable[i] = value;
            value = (value * 3) % 929;
        }
        // Only the 928 non-zero elements get a log; logTable[0] is left at 0 and is never used,
        // because zero is handled before any lookup.
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new ModulusPoly(this, new int[]{0});
        one = new ModulusPoly(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) return 0;
        // Exponents add modulo 928, the size of the multiplicative group. For 3 times 3, the logs
        // 1 and 1 give 2, and expTable[2] is 9.
        int idx = (logTable[a] + logTable[b]) % 928;
        return expTable[idx];
    }

    public int inverse(int a) {
        if (a == 0) throw new ArithmeticException();
        // 3^(928 - log a) is the inverse, since 3^928 == 1
        int idx = 929 - logTable[a] - 1;
        // For a equal to 1, idx is 928, which is why expTable holds 929 entries; expTable[928] is
        // 1.
        return expTable[idx];
    }
}
