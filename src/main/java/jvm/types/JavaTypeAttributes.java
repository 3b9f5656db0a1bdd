/*
 * Immutable value holder for how a Java type is used: its usage, its flexibility, whether it
 * belongs to an annotation parameter, and an optional type parameter whose upper bound is
 * involved. equals and hashCode cover all four fields, and withFlexibility returns a changed copy
 * instead of mutating this one.
 */
package jvm.types;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;

import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public final class JavaTypeAttributes {

    public final TypeUsage howThisTypeIsUsed;
    public final JavaTypeFlexibility flexibility;
    public final boolean isForAnnotationParameter;
    /**
     * May be null; UpperBoundProvider passes it straight to TypeParameterBounds.getUpperBound.
     */
    public final TypeParameterDescriptor upperBoundOfTypeParameter;

    public JavaTypeAttributes(
            TypeUsage howThisTypeIsUsed,
            JavaTypeFlexibility flexibility,
            boolean isForAnnotationParameter,
            TypeParameterDescriptor upperBoundOfTypeParameter) {
        // Only flexibility is checked here; a null howThisTypeIsUsed is accepted by the
        // constructor but rejected later by withFlexibility.
        Intrinsics.checkParameterIsNotNull(flexibility, "flexibility");
        this.howThisTypeIsUsed = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.upperBoundOfTypeParameter = upperBoundOfTypeParameter;
    }

    public final JavaTypeAttributes withFlexibility(JavaTypeFlexibility flexibility) {
        TypeUsage typeUsage = howThisTypeIsUsed;
        // Throws if this instance was built with a null usage, even though equals and hashCode
        // both accept one.
        Intrinsics.checkParameterIsNotNull(typeUsage, "howThisTypeIsUsed");
        // The new flexibility is null-checked by the constructor, and the other three fields are
        // carried over unchanged.
        return new JavaTypeAttributes(typeUsage, flexibility, isForAnnotationParameter, upperBoundOfTypeParameter);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof JavaTypeAttributes
                && Intrinsics.areEqual(howThisTypeIsUsed, ((JavaTypeAttributes) other).howThisTypeIsUsed)
                && Intrinsics.areEqual(flexibility, ((JavaTypeAttributes) other).flexibility)
                && isForAnnotationParameter == ((JavaTypeAttributes) other).isForAnnotationParameter
                && Intrinsics.areEqual(upperBoundOfTypeParameter, ((JavaTypeAttributes) other).upperBoundOfTypeParameter));
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Uses the usual 31-multiplier chain, with null fields counting as 0; for example, usage
        // hash 2, flexibility hash 3, flag true and no bound give ((2*31+3)*31+1)*31+0 = 62496.
        int hashCode = (((howThisTypeIsUsed != null ? howThisTypeIsUsed.hashCode() : 0) * 31) + (flexibility != null ? flexibility.hashCode() : 0)) * 31;
        int z = isForAnnotationParameter ? 1 : 0;
        // The flag is already 0 or 1, so this branch leaves it unchanged.
        if (z != 0) {
            z = 1;
        }
        z = (hashCode + z) * 31;
        if (upperBoundOfTypeParameter != null) {
            i = upperBoundOfTypeParameter.hashCode();
        }
        return z + i;
    }

    @Override
    public final String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + howThisTypeIsUsed + ", flexibility=" + flexibility + ", isForAnnotationParameter=" + isForAnnotationParameter + ", upperBoundOfTypeParameter=" + upperBoundOfTypeParameter + ")";
    }
}
