package app.maxicode;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in (stubs/) that hands MaxiCodeReader's table, code sets, bit reader and text decoder on to zxing core, which
 * keeps them private: the module-to-bit table is BitMatrixParser.BITNR, the code sets DecodedBitStreamParser.SETS,
 * and extractValue and decodeText call DecodedBitStreamParser.getInt and getMessage; all are read from zxing at run
 * time, so nothing of them is held here.
 */
public final class MaxiCodeParser {

    private static final String DECODER = "com.google.zxing.maxicode.decoder.";

    /** Codeword bit number of each module, row by row; negative for modules that carry none (zxing's BITNR). */
    public static final int[][] positionTable = (int[][]) staticField("BitMatrixParser", "BITNR");

    /** Code sets A to E, zxing's SETS; the chars from U+FFF0 up are shifts, latches and other controls. */
    public static final String[] charsets = (String[]) staticField("DecodedBitStreamParser", "SETS");

    private static final Method GET_INT = method("getInt", byte[].class, byte[].class);
    private static final Method GET_MESSAGE = method("getMessage", byte[].class, int.class, int.class);

    private MaxiCodeParser() {
    }

    /** Reads the given bits (numbered from 1, six to a codeword), most significant first: zxing's getInt. */
    public static int extractValue(byte[] bytes, byte[] bits) {
        return (Integer) call(GET_INT, bytes, bits);
    }

    /** Decodes len codewords from start as text, following shifts and latches: zxing's getMessage. */
    public static String decodeText(int start, int len, byte[] bytes) {
        return (String) call(GET_MESSAGE, bytes, start, len);
    }

    private static Object staticField(String className, String name) {
        try {
            Field field = Class.forName(DECODER + className).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("zxing core has no " + className + "." + name, e);
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            Method method = Class.forName(DECODER + "DecodedBitStreamParser").getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("zxing core has no DecodedBitStreamParser." + name, e);
        }
    }

    private static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // What zxing's method throws (an index out of the code set, say) goes to the caller as it is.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
