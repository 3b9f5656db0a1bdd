/*
 * Looks up zxing's MaxiCode decoder members by name through PrivateMembers once, at class load,
 * and forwards each call to the matching static method.
 */
package app.maxicode;

/*
 * Stand-in (stubs/) that hands MaxiCodeReader's table, code sets, bit reader and text decoder on to zxing core, which
 * keeps them private: the module-to-bit table is BitMatrixParser.BITNR, the code sets DecodedBitStreamParser.SETS,
 * and extractValue and decodeText call DecodedBitStreamParser.getInt and getMessage; all are read from zxing at run
 * time, so nothing of them is held here.
 */

import java.lang.reflect.Method;

import libraryaccess.PrivateMembers;

public final class MaxiCodeParser {

    private static final String DECODER = "com.google.zxing.maxicode.decoder.";

    /** Codeword bit number of each module, row by row; negative for modules that carry none (zxing's BITNR). */
    public static final int[][] positionTable = (int[][]) staticField("BitMatrixParser", "BITNR");

    /** Code sets A to E, zxing's SETS; the chars from U+FFF0 up are shifts, latches and other controls. */
    public static final String[] charsets = (String[]) staticField("DecodedBitStreamParser", "SETS");

    private static final Method GET_INT = method("getInt", byte[].class, byte[].class);
    private static final Method GET_MESSAGE = method("getMessage", byte[].class, int.class, int.class);

    /** Reads the given bits (numbered from 1, six to a codeword), most significant first: zxing's getInt. */
    public static int extractValue(byte[] bytes, byte[] bits) {
        return (Integer) call(GET_INT, bytes, bits);
    }

    /** Decodes len codewords from start as text, following shifts and latches: zxing's getMessage. */
    public static String decodeText(int start, int len, byte[] bytes) {
        // The arguments are reordered here, because getMessage takes the bytes first and then
        // start and length.
        return (String) call(GET_MESSAGE, bytes, start, len);
    }

    private static Object staticField(String className, String name) {
        return PrivateMembers.staticField(DECODER + className, name);
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        return PrivateMembers.method(DECODER + "DecodedBitStreamParser", name, parameterTypes);
    }

    /** What zxing's method throws (an index out of the code set, say) goes to the caller as it is. */
    private static Object call(Method method, Object... args) {
        return PrivateMembers.invoke(method, null, args);
    }
}
