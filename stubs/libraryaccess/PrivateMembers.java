package libraryaccess;

/*
 * For the stand-ins (stubs/) that hand on to a served library's private members (zxing, RootBeer): finds a member by
 * name and calls it, so what the library throws reaches the caller as it is. A member the library lacks is an
 * IllegalStateException naming it.
 */

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PrivateMembers {

    /** The value of a static field. */
    public static Object staticField(String className, String name) {
        try {
            return accessible(Class.forName(className).getDeclaredField(name)).get(null);
        } catch (ReflectiveOperationException e) {
            throw missing(className, name, e);
        }
    }

    public static Method method(String className, String name, Class<?>... parameterTypes) {
        try {
            return accessible(Class.forName(className).getDeclaredMethod(name, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw missing(className, name, e);
        }
    }

    public static Constructor<?> constructor(String className, Class<?>... parameterTypes) {
        try {
            return accessible(Class.forName(className).getDeclaredConstructor(parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw missing(className, "<init>", e);
        }
    }

    /** Calls the method on target (null for a static one). */
    public static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw rethrown(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object construct(Constructor<?> constructor, Object... args) {
        try {
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw rethrown(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends AccessibleObject> T accessible(T member) {
        member.setAccessible(true);
        return member;
    }

    private static IllegalStateException missing(String className, String name, Exception cause) {
        return new IllegalStateException("The library has no " + className + "." + name, cause);
    }

    private static RuntimeException rethrown(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) return (RuntimeException) cause;
        if (cause instanceof Error) throw (Error) cause;
        return new IllegalStateException(cause);
    }
}
