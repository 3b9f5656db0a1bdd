// Stand-in (stubs/) for kotlin-reflect 1.x's getErasedUpperBound (load/java/lazy/types/JavaTypeResolver.kt), which
// kotlin-reflect 2.3.20 no longer has: the first upper bound that is a class, star-projected, reached through
// bounds that are type parameters; the default when the chain comes back to where it stops. It hands nothing on:
// 2.3.20's TypeParameterUpperBoundEraser takes ErasureTypeAttributes, not the stop parameter and default the caller
// gives, and erases every bound, so it does other work; only the star projection is the library's.
package jvm.types;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class TypeParameterBounds {
    public static KotlinType getUpperBound(TypeParameterDescriptor parameter, TypeParameterDescriptor potentiallyRecursiveTypeParameter, Function0 defaultValue) {
        if (parameter == potentiallyRecursiveTypeParameter) {
            return (KotlinType) defaultValue.invoke();
        }
        KotlinType bound = parameter.getUpperBounds().get(0);
        TypeParameterDescriptor stopAt = potentiallyRecursiveTypeParameter != null ? potentiallyRecursiveTypeParameter : parameter;
        while (true) {
            if (bound.getConstructor().getDeclarationDescriptor() instanceof ClassDescriptor) {
                return TypeUtilsKt.replaceArgumentsWithStarProjections(bound);
            }
            TypeParameterDescriptor current = (TypeParameterDescriptor) bound.getConstructor().getDeclarationDescriptor();
            if (current == stopAt) {
                return (KotlinType) defaultValue.invoke();
            }
            bound = current.getUpperBounds().get(0);
        }
    }
}
