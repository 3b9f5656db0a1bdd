/*
 * Deferred producer of an error type that marks a Java class as unresolved, labelled with the
 * class's fully qualified name.
 */
package jvm.types;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

import kotlin.jvm.internal.Lambda;

public final class UnresolvedJavaClassProvider extends Lambda<SimpleType> implements Function0<SimpleType> {
    public final JavaClass $javaClass;

    public UnresolvedJavaClassProvider(JavaClass javaClass) {
        super(0);
        this.$javaClass = javaClass;
    }

    /**
     * String.valueOf turns a null fully qualified name into the text "null" instead of failing, so
     * the error type is still created.
     */
    @Override
    public final SimpleType invoke() {
        // The kind's message format is "Unresolved java class %s".
        return ErrorUtils.createErrorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, String.valueOf(this.$javaClass.getFqName()));
    }
}
