/*
 * Supplies, on demand, the default simple type of the type constructor held by an
 * UpperBoundProvider; that provider passes it as the third argument to
 * TypeParameterBounds.getUpperBound.
 */
package jvm.types;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public final class DefaultTypeProvider extends Lambda implements Function0 {
    public final UpperBoundProvider this$0;

    public DefaultTypeProvider(UpperBoundProvider upperBoundProvider) {
        super(0);
        this.this$0 = upperBoundProvider;
    }

    @Override
    public final Object invoke() {
        // The constructor is read through the back-reference on every call, and nothing is cached
        // here.
        ClassifierDescriptor descriptor = this.this$0.$typeConstructor.getDeclarationDescriptor();
        if (descriptor != null) {
            SimpleType defaultType = descriptor.getDefaultType();
            Intrinsics.checkExpressionValueIsNotNull(defaultType, "constructor.declarationDescriptor!!.defaultType");
            return TypeSubstitutionKt.asSimpleType(defaultType);
        }
        // A null declaration descriptor ends in a NullPointerException from throwNpe; the throw
        // null after it is never reached.
        Intrinsics.throwNpe();
        throw null;
    }
}
