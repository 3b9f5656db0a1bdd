package jvm.types;

import bj.ErrorUtils;
import bj.SimpleType;

import ch.Function0;

import di.JavaClass;

import dh.Lambda;

/**
 * Creates an error type only when invoked. Its message names the class, e.g. "Unresolved java
 * class a.B".
 */
public final class UnresolvedJavaClassProvider extends Lambda<SimpleType> implements Function0<SimpleType> {
    public final JavaClass $javaClass;

    public UnresolvedJavaClassProvider(JavaClass javaClass) {
        super(0);
        this.$javaClass = javaClass;
    }

    @Override
    public final SimpleType invoke() {
        return ErrorUtils.createErrorType("Unresolved java class " + this.$javaClass.getFqName());
    }
}
