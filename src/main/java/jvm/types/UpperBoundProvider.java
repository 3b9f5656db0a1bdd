/*
 * Deferred computation of a type parameter's upper bound. When invoked, it calls
 * TypeParameterBounds.getUpperBound with the parameter, the attributes' upperBoundOfTypeParameter,
 * and a DefaultTypeProvider that reads this object's type constructor.
 */
package jvm.types;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public final class UpperBoundProvider extends Lambda implements Function0 {
    public final JavaTypeAttributes $attributes;
    /**
     * Read by DefaultTypeProvider through its this$0 reference and never used by invoke itself.
     */
    public final TypeConstructor $typeConstructor;
    public final TypeParameterDescriptor $typeParameter;

    public UpperBoundProvider(TypeParameterDescriptor typeParameterDescriptor, JavaTypeAttributes javaTypeAttributes, TypeConstructor typeConstructor) {
        super(0);
        this.$typeParameter = typeParameterDescriptor;
        this.$attributes = javaTypeAttributes;
        this.$typeConstructor = typeConstructor;
    }

    @Override
    public final Object invoke() {
        TypeParameterDescriptor typeParameterDescriptor = this.$typeParameter;
        // Throws if the parameter was passed as null; the attributes are not checked, so null
        // attributes fail with a NullPointerException on the next line.
        Intrinsics.checkExpressionValueIsNotNull(typeParameterDescriptor, "parameter");
        return TypeParameterBounds.getUpperBound(typeParameterDescriptor, this.$attributes.upperBoundOfTypeParameter, new DefaultTypeProvider(this));
    }
}
