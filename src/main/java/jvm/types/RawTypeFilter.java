/*
 * Predicate over Java types, returned as a Boolean, that accepts only classifier types that
 * resolve to a classifier and are not raw.
 */
package jvm.types;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public final class RawTypeFilter extends Lambda implements Function1 {
    public static final RawTypeFilter INSTANCE = new RawTypeFilter();

    public RawTypeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        JavaType javaType = (JavaType) o;
        // Any type that is not a classifier type becomes null here and is rejected; a null input
        // also fails the instanceof test and yields false.
        JavaClassifierType rawType = (JavaClassifierType) (!(javaType instanceof JavaClassifierType) ? null : javaType);
        return rawType != null && rawType.getClassifier() != null && !rawType.isRaw();
    }
}
