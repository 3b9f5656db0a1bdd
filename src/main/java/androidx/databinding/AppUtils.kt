/*
 * Gathers unrelated static helpers and small interface implementations in one class. The main
 * piece is a subtype and type-equality checker for the compiler's type model. isSubtypeOf and
 * areEqualTypesLoose build a TypeCheckerContext and enter isSubtypeTypes. That method normalises
 * both types with approximateType, settles special cases, finds supertypes carrying the target
 * constructor through collectSupertypes and filterSupertypes, and compares type arguments with
 * argumentsMatch, which recurses back into isSubtypeTypes and areEqualTypes. Every supertype
 * search works in the context's shared supertypesDeque and supertypesSet, calling
 * TypeCheckerContext.initialize first and TypeCheckerContext.clear before each return. The other
 * helpers copy collections to arrays, deliver fragment results, build shared flows, compare paging
 * hints and encode one character step, each depending only on its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.databinding

import ai.Extensions
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.u_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import bf.NullabilityChecks
import jvm.types.RawType
import bj.ConstructorSubstitution
import bj.ErrorUtils
import bj.FlexibleType
import bj.IntersectionTypeConstructor
import bj.KotlinType
import bj.SimpleType
import bj.TypeConstructor
import bj.TypeFactory
import bj.TypeProjection
import bj.TypeSubstitutor
import bj.UnwrappedType
import bj.Variance
import ch.ResultHandler
import cj.IntersectionTypes
import cj.NewCapturedType
import cj.NewCapturedTypeConstructor
import cj.TypeChecker
import cj.TypeCheckerContext
import cj.TypeCheckerContext.SupertypesPolicy
import cj.TypeEqualityChecker
import com.google.gson.internal.ObjectConstructor
import com.bririvik.data.model.response.more.LocalizationResponse
import com.bririvik.data.model.response.voucher.VoucherCategoryResponse
import com.bririvik.data.model.response.voucher.VoucherTranslationResponse
import com.bririvik.domain.models.localization.Localization
import com.bririvik.domain.models.voucher.VoucherCategory
import com.bririvik.domain.models.voucher.VoucherTranslation
import dh.NavHelper
import dh.TypeSupport
import app.flowcombine.LoadType
import app.flowcombine.ViewportHint
import g3.LifecycleListener
import g3.ListenerLifecycle
import ga.EncoderContext
import ga.SymbolEncoder
import hi.TypeProto
import hj.SmartList
import ji.Flags
import ki.JvmExtensions
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.internal.Symbol
import l0.ViewCallback
import l7.AnalyticsEventLogger
import mi.Name
import mj.EmptyState
import mj.IncompleteStateBox
import my.com.bririvik.app.R
import n3.ByteBufferUtil
import oh.BuiltIns
import oj.BufferOverflow
import q2.Encoder
import q2.Options
import qi.CapturedTypeConstructor
import rh.ClassDescriptor
import rh.Modality
import rh.ValueParameterDescriptor
import ri.IntegerValueTypeConstructor
import app.ui.base.BaseViewModelFragment
import ui.TypeIntersectionScope
import xi.FlexibleTypeDeserializer
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Instances have no fields of their own: the overrides act only on their arguments, apart from
 * syncNoOp, which uses this instance's monitor.
 */
class AppUtils : TypeChecker, ObjectConstructor<Any>, FlexibleTypeDeserializer, ViewCallback, Encoder<ByteBuffer>,
    ListenerLifecycle, AnalyticsEventLogger, SymbolEncoder {

    /**
     * Constants and helpers exposed to Java as static fields and methods through JvmField and
     * JvmStatic.
     */
    companion object {
        @JvmField
        val INSTANCE = AppUtils()

        /**
         * Shared zero-length array returned by toArray for empty collections, so those calls
         * allocate nothing.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        /**
         * A second instance, kept separate from INSTANCE, so the two never compare identical.
         */
        @JvmField
        val SECOND_INSTANCE = AppUtils()

        /**
         * Attribute ids for the container's layout options, kept in a fixed order.
         */
        @JvmField
        val FLEXBOX_LAYOUT_ATTRS = intArrayOf(
            R.attr.alignContent,
            R.attr.alignItems,
            R.attr.dividerDrawable,
            R.attr.dividerDrawableHorizontal,
            R.attr.dividerDrawableVertical,
            R.attr.flexDirection,
            R.attr.flexWrap,
            R.attr.justifyContent,
            R.attr.maxLine,
            R.attr.showDivider,
            R.attr.showDividerHorizontal,
            R.attr.showDividerVertical
        )

        /**
         * Attribute ids for per-child layout options, kept in a fixed order.
         */
        @JvmField
        val FLEXBOX_CHILD_ATTRS = intArrayOf(
            R.attr.layout_alignSelf,
            R.attr.layout_flexBasisPercent,
            R.attr.layout_flexGrow,
            R.attr.layout_flexShrink,
            R.attr.layout_maxHeight,
            R.attr.layout_maxWidth,
            R.attr.layout_minHeight,
            R.attr.layout_minWidth,
            R.attr.layout_order,
            R.attr.layout_wrapBefore
        )

        /**
         * Sentinel symbols are distinct marker objects meant to be compared by identity, so they
         * can't be mistaken for real stored values.
         */
        @JvmField
        val NO_VALUE = Symbol("NO_VALUE")

        @JvmField
        val FIRST_FLAG = Flags.FlagField(0)

        @JvmField
        val COMPLETING_ALREADY = Symbol("COMPLETING_ALREADY")

        @JvmField
        val COMPLETING_WAITING_CHILDREN = Symbol("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val COMPLETING_RETRY = Symbol("COMPLETING_RETRY")

        @JvmField
        val TOO_LATE_TO_CANCEL = Symbol("TOO_LATE_TO_CANCEL")

        @JvmField
        val SEALED = Symbol("SEALED")

        /**
         * Two shared empty states, one built with false and one with true, so callers reuse them
         * instead of allocating.
         */
        @JvmField
        val EMPTY_INACTIVE = EmptyState(false)

        @JvmField
        val EMPTY_ACTIVE = EmptyState(true)

        /**
         * Platform attribute ids for name, id and tag; the next array holds only name and tag.
         */
        @JvmField
        val FRAGMENT_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)

        @JvmField
        val FRAGMENT_NAME_TAG_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.tag)

        /**
         * Returns whether subType is a subtype of superType. It first tries special rules for
         * captured, intersection and error types, then a nullability pre-check, then argument
         * matching against the supertypes with the target constructor, and finally a search for a
         * Nothing supertype.
         */
        @JvmStatic
        fun isSubtypeTypes(ctx: TypeCheckerContext, subType: UnwrappedType, superType: UnwrappedType): Boolean {
            // The same object is always a subtype of itself, so no normalisation is needed.
            if (subType === superType) return true

            // Normalises captured types and nullable intersections first, so the checks below see
            // NewCapturedType and rebuilt intersections rather than the raw constructors.
            val subTypeApproximatedType = approximateType(subType)
            val superTypeApproximatedType = approximateType(superType)
            // A flexible subtype contributes its lower bound and a flexible supertype its upper
            // bound, so the check passes if any choice within the two ranges would.
            val subTypeLower = TypeSupport.lowerIfFlexible(subTypeApproximatedType)
            val superTypeUpper = TypeSupport.upperIfFlexible(superTypeApproximatedType)

            // Tri-state result: true or false ends the check at once, while null means no special
            // rule applied and the general algorithm continues.
            val specialResult: Boolean?
            if (!NavHelper.isErrorType(subTypeLower) && !NavHelper.isErrorType(superTypeUpper)) {
                // When the supertype is a captured type with a lower bound, being a subtype of
                // that lower bound is enough.
                val capturedLowerType = (superTypeUpper as? NewCapturedType)?.lowerType
                if (capturedLowerType != null && isSubtypeTypes(ctx, subTypeLower, capturedLowerType)) {
                    specialResult = true
                } else {
                    val superConstructor = superTypeUpper.getConstructor()
                    // A supertype that is an intersection requires the subtype to be below every
                    // component.
                    if (superConstructor is IntersectionTypeConstructor) {
                        superTypeUpper.isMarkedNullable()
                        specialResult = superConstructor.supertypes.all { isSubtypeTypes(ctx, subTypeLower, it.unwrap()) }
                    } else {
                        specialResult = null
                    }
                }
            } else if (ctx.errorTypeEqualsToAnything) {
                // With an error type on either side, a context that treats errors as equal to
                // anything answers true.
                specialResult = true
            } else if (subTypeLower.isMarkedNullable() && !superTypeUpper.isMarkedNullable()) {
                // A nullable subtype can't fit a non-nullable supertype, even when an error type
                // is involved.
                specialResult = false
            } else {
                // Otherwise error types match only when they are strictly equal once nullability
                // is dropped from both sides.
                specialResult = NavHelper.strictlyEqualTypes(
                    subTypeLower.makeNullableAsSpecified(false),
                    superTypeUpper.makeNullableAsSpecified(false)
                )
            }
            if (specialResult != null) return specialResult

            val subTypeBound = TypeSupport.lowerIfFlexible(subTypeApproximatedType)
            val superTypeBound = TypeSupport.upperIfFlexible(superTypeApproximatedType)
            if (!NavHelper.isSingleClassifierType(subTypeBound) && subTypeBound.getConstructor() !is IntersectionTypeConstructor) {
                ctx.prepareType(subTypeBound)
            }
            if (!NavHelper.isSingleClassifierType(superTypeBound)) {
                ctx.prepareType(superTypeBound)
            }
            if (subTypeBound.getConstructor() !is IntersectionTypeConstructor && !NavHelper.isSingleClassifierType(subTypeBound)) {
                ctx.prepareType(subTypeBound)
            }
            if (!NavHelper.isSingleClassifierType(superTypeBound)) {
                ctx.prepareType(superTypeBound)
            }

            // Nullability pre-check: is there a path of not-nullable supertypes leading to the super constructor?
            val possibleSubtype = run {
                // Any of these shows that nullability can't block the relation: the supertype
                // accepts null, the subtype is definitely not null, or the subtype reaches a
                // not-null supertype.
                if (superTypeBound.isMarkedNullable() || NavHelper.isDefinitelyNotNullType(subTypeBound) ||
                    NullabilityChecks.hasNotNullSupertype(ctx, subTypeBound, SupertypesPolicy.LowerIfFlexible.INSTANCE)
                ) {
                    return@run true
                }
                // The subtype is already known to have no not-null supertype, so a supertype that
                // demands not-null, or a class-typed subtype, rules out the relation.
                if (NavHelper.isDefinitelyNotNullType(superTypeBound) ||
                    NullabilityChecks.hasNotNullSupertype(ctx, superTypeBound, SupertypesPolicy.UpperIfFlexible.INSTANCE) ||
                    NavHelper.isClassType(subTypeBound)
                ) {
                    return@run false
                }
                val superConstructor = superTypeBound.getConstructor()
                // A non-nullable subtype with the same constructor already gives a not-null path.
                if (!subTypeBound.isMarkedNullable() && subTypeBound.getConstructor() == superConstructor) {
                    return@run true
                }
                // Searches the supertype graph, skipping types already visited. The cap of 1000
                // visited types turns a runaway hierarchy into an IllegalStateException instead of
                // endless work.
                TypeCheckerContext.initialize(ctx)
                val deque = ctx.supertypesDeque!!
                val visited = ctx.supertypesSet!!
                deque.push(subTypeBound)
                while (!deque.isEmpty()) {
                    if (visited.count > 1000) {
                        throw IllegalStateException(
                            "Too many supertypes for type: $subTypeBound. Supertypes = ${visited.joinToString()}"
                        )
                    }
                    val current: KotlinType = deque.pop()
                    if (!visited.add(current)) continue
                    // Nullable types are not expanded, because nothing reached through them gives
                    // a not-null path. Other types expand into their supertypes through the
                    // lower-if-flexible policy.
                    var policy: SupertypesPolicy? = if (current.isMarkedNullable()) {
                        SupertypesPolicy.None.INSTANCE
                    } else {
                        SupertypesPolicy.LowerIfFlexible.INSTANCE
                    }
                    if (policy == SupertypesPolicy.None.INSTANCE) policy = null
                    if (policy != null) {
                        for (supertype in current.getConstructor().getSupertypes()) {
                            val transformed = policy.transformType(supertype)
                            // Found a non-nullable supertype with the target constructor. The
                            // context is cleared before returning because its deque and set are
                            // shared by every search.
                            if (!transformed.isMarkedNullable() && transformed.getConstructor() == superConstructor) {
                                TypeCheckerContext.clear(ctx)
                                return@run true
                            }
                            deque.add(transformed)
                        }
                    }
                }
                TypeCheckerContext.clear(ctx)
                false
            }
            // Nullability alone already rules out the relation.
            if (!possibleSubtype) return false

            val superConstructor = superTypeBound.getConstructor()
            // With the same parameterless constructor, or with Any as the supertype, there are no
            // arguments to compare, so the pre-check above is enough.
            if (subTypeBound.getConstructor() == superConstructor && superConstructor.getParameters().isEmpty() ||
                BuiltIns.isConstructedFromGivenClass(superTypeBound, BuiltIns.fqNames.anyName)
            ) {
                return true
            }

            // Collects the supertypes of the subtype that carry the target constructor. A
            // class-typed subtype is filtered directly, and a non-class target uses the unfiltered
            // collection. Otherwise the search first gathers every class-typed supertype, without
            // expanding beyond them, and then filters from each.
            val supertypes: List<SimpleType>
            if (NavHelper.isClassType(subTypeBound)) {
                supertypes = filterSupertypes(ctx, subTypeBound, superConstructor)
            } else if (superConstructor.getDeclarationDescriptor() !is ClassDescriptor) {
                supertypes = collectSupertypes(ctx, subTypeBound, superConstructor)
            } else {
                val classTypeSupertypes = SmartList<SimpleType>()
                TypeCheckerContext.initialize(ctx)
                val deque = ctx.supertypesDeque!!
                val visited = ctx.supertypesSet!!
                deque.push(subTypeBound)
                while (!deque.isEmpty()) {
                    if (visited.count > 1000) {
                        throw IllegalStateException(
                            "Too many supertypes for type: $subTypeBound. Supertypes = ${visited.joinToString()}"
                        )
                    }
                    val current = deque.pop()
                    if (!visited.add(current)) continue
                    var policy: SupertypesPolicy? = if (NavHelper.isClassType(current)) {
                        classTypeSupertypes.add(current)
                        SupertypesPolicy.None.INSTANCE
                    } else {
                        SupertypesPolicy.LowerIfFlexible.INSTANCE
                    }
                    if (policy == SupertypesPolicy.None.INSTANCE) policy = null
                    if (policy != null) {
                        for (supertype in current.getConstructor().getSupertypes()) {
                            deque.add(policy.transformType(supertype))
                        }
                    }
                }
                TypeCheckerContext.clear(ctx)
                val result = ArrayList<SimpleType>()
                for (classType in classTypeSupertypes) {
                    result.addAll(filterSupertypes(ctx, classType, superConstructor))
                }
                supertypes = result
            }

            // The number of matches decides the path. None falls through to the Nothing check, one
            // compares its arguments directly, and several succeed if any matches; if none does,
            // their arguments are merged per parameter.
            val size = supertypes.size
            if (size != 0) {
                if (size != 1) {
                    if (supertypes.any { argumentsMatch(ctx, it.getArguments(), superTypeBound) }) return true

                    val parameters = superConstructor.getParameters()
                    // For each parameter index, every candidate must give an invariant projection
                    // there, or an IllegalStateException follows. For example, Foo<A> and Foo<B>
                    // with invariant arguments merge into Foo<A & B>.
                    val newArguments = parameters.mapIndexed { index, _ ->
                        val argumentTypes = supertypes.map { type ->
                            val projection = type.getArguments().getOrNull(index)
                                ?.takeIf { it.getProjectionKind() == Variance.INVARIANT }
                            // getOrNull leaves a missing argument null, so a shorter argument list
                            // also ends in the Incorrect type exception.
                            projection?.getType()?.unwrap()
                                ?: throw IllegalStateException(
                                    "Incorrect type: $type, subType: $subTypeBound, superType: $superTypeBound"
                                )
                        }
                        if (argumentTypes.isEmpty()) {
                            throw IllegalStateException("Expected some types")
                        }
                        // A single argument type is used as is. Several are intersected: any error
                        // type gives an error type, all-simple types give one intersection, and
                        // any flexible type gives a flexible type from the intersected lower
                        // bounds and the intersected upper bounds.
                        val intersection = if (argumentTypes.size != 1) {
                            var hasErrorType = false
                            var hasFlexibleType = false
                            val lowerBounds = argumentTypes.map { argumentType ->
                                hasErrorType = hasErrorType || NavHelper.isErrorType(argumentType)
                                when (argumentType) {
                                    is SimpleType -> argumentType
                                    is FlexibleType -> {
                                        hasFlexibleType = true
                                        argumentType.lowerBound
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            if (hasErrorType) {
                                ErrorUtils.createErrorType("Intersection of error types: $argumentTypes")
                            } else if (!hasFlexibleType) {
                                IntersectionTypes.intersectTypes(lowerBounds)
                            } else {
                                val upperBounds = argumentTypes.map { TypeSupport.upperIfFlexible(it) }
                                TypeFactory.flexibleType(
                                    IntersectionTypes.intersectTypes(lowerBounds),
                                    IntersectionTypes.intersectTypes(upperBounds)
                                )
                            }
                        } else {
                            argumentTypes.single()
                        }
                        NavHelper.asTypeProjection(intersection)
                    }
                    // Matches the merged arguments against the supertype in the same way as a
                    // single supertype's arguments.
                    return argumentsMatch(ctx, newArguments, superTypeBound)
                }
                return argumentsMatch(ctx, supertypes.first().getArguments(), superTypeBound)
            }

            // No supertype carries the target constructor, so only Nothing, which is below every
            // type, can still succeed, either directly or through a supertype.
            if (BuiltIns.isConstructedFromGivenClass(subTypeBound, BuiltIns.fqNames.nothingName)) return true

            TypeCheckerContext.initialize(ctx)
            val deque = ctx.supertypesDeque!!
            val visited = ctx.supertypesSet!!
            deque.push(subTypeBound)
            while (!deque.isEmpty()) {
                if (visited.count > 1000) {
                    throw IllegalStateException(
                        "Too many supertypes for type: $subTypeBound. Supertypes = ${visited.joinToString()}"
                    )
                }
                val current = deque.pop()
                if (!visited.add(current)) continue
                // Class types are not expanded further in this search, while other types expand
                // into their supertypes through the lower-if-flexible policy.
                var policy: SupertypesPolicy? = if (NavHelper.isClassType(current)) {
                    SupertypesPolicy.None.INSTANCE
                } else {
                    SupertypesPolicy.LowerIfFlexible.INSTANCE
                }
                if (policy == SupertypesPolicy.None.INSTANCE) policy = null
                if (policy != null) {
                    for (supertype in current.getConstructor().getSupertypes()) {
                        val transformed = policy.transformType(supertype)
                        if (BuiltIns.isConstructedFromGivenClass(transformed, BuiltIns.fqNames.nothingName)) {
                            TypeCheckerContext.clear(ctx)
                            return true
                        }
                        deque.add(transformed)
                    }
                }
            }
            TypeCheckerContext.clear(ctx)
            return false
        }

        /**
         * A listener registered for key receives the bundle at once, but only while its lifecycle
         * is at least STARTED. Otherwise the bundle is stored in mResults under key, replacing any
         * earlier pending result for that key, including with null.
         */
        @JvmStatic
        fun setFragmentResult(bundle: Bundle?, fragment: Fragment, key: String) {
            val parentFragmentManager = fragment.parentFragmentManager
            val listener = parentFragmentManager.mResultListeners[key]
            if (listener != null && listener.mLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                listener.b(bundle, key)
            } else {
                parentFragmentManager.mResults[key] = bundle
            }
            // The message is logged only when FragmentManager's verbose logging is enabled.
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "Setting fragment result with key $key and result $bundle")
            }
        }

        /**
         * Registers on the parent fragment manager with the fragment as lifecycle owner, so
         * delivery follows that fragment's lifecycle.
         */
        @JvmStatic
        fun setFragmentResultListener(fragment: BaseViewModelFragment, key: String, listener: ResultHandler) {
            fragment.parentFragmentManager.setFragmentResultListener(key, fragment, u_2(listener, 0))
        }

        /**
         * Decides whether hint replaces previous for loadType. With no previous hint, or when an
         * Access hint follows an Initial one, the answer is true. An Initial hint never replaces
         * an Access one. Otherwise the hint replaces previous when either original page offset
         * differs, or when previous had more presented items beyond the anchor; for example, 5
         * versus 3 gives true.
         */
        @JvmStatic
        fun shouldReplace(hint: ViewportHint, previous: ViewportHint?, loadType: LoadType): Boolean =
            previous == null ||
                    (previous is ViewportHint.Initial && hint is ViewportHint.Access) ||
                    (hint !is ViewportHint.Initial || previous !is ViewportHint.Access) &&
                    (hint.originalPageOffsetFirst != previous.originalPageOffsetFirst ||
                            hint.originalPageOffsetLast != previous.originalPageOffsetLast ||
                            previous.presentedItemsBeyondAnchor(loadType) > hint.presentedItemsBeyondAnchor(loadType))

        /**
         * Copies the collection into a new array without relying on size: extra elements grow the
         * array and fewer elements trim it. For example, if size is 4 but five elements arrive,
         * the array grows from 4 to 6 after the fourth and is cut to 5 at the end. If size is 4
         * but two arrive, copyOf(2) is returned.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            var result: Array<Any?> = EMPTY_ARRAY
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        // The array is full: it is returned only when the iterator is exhausted,
                        // and otherwise grown to make room for more elements.
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            result = result.copyOf(calculateNewCapacity(next))
                        } else if (!iterator.hasNext()) {
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
            }
            return result
        }

        /**
         * Follows the Collection.toArray(array) convention. The caller's array os is filled when
         * it has room, and a null is written just after the last element when space remains.
         * Otherwise a new array of os's component type is allocated. An empty collection writes
         * null to os[0], if os has a slot, and returns os.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (os.isNotEmpty()) {
                    os[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?> = if (size <= os.size) {
                        os
                    } else {
                        // The allocated array has os's runtime component type, so callers get the
                        // array type they passed in, not Array<Any>.
                        java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            result = result.copyOf(calculateNewCapacity(next))
                        } else if (!iterator.hasNext()) {
                            if (result === os) {
                                // In this branch next is smaller than the array's size, so the
                                // slot after the last element exists and the null marks where the
                                // data ends.
                                os[next] = null
                                return os
                            }
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
                // The size was non-zero but the iterator gave nothing, so the result is handled
                // like an empty collection.
                if (os.isNotEmpty()) {
                    os[0] = null
                }
            }
            return os
        }

        /**
         * Grows the capacity by about half: 4 becomes (13 ushr 1) = 6, and 1 becomes 2. If the
         * result doesn't exceed the current capacity, it is set to Int.MAX_VALUE - 2. When the
         * current capacity is already at or above that cap, an OutOfMemoryError is thrown.
         */
        private fun calculateNewCapacity(currentCapacity: Int): Int {
            var newCapacity = (currentCapacity * 3 + 1) ushr 1
            if (newCapacity <= currentCapacity) {
                newCapacity = Int.MAX_VALUE - 2
                if (currentCapacity >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
            }
            return newCapacity
        }

        /**
         * Converts a captured type into a NewCapturedType. Its lower type is set only for an
         * in-projection: a captured "in Number" gets Number, while out and star projections get
         * none. The replacement constructor is cached on the old constructor, so repeated calls
         * share one NewCapturedTypeConstructor.
         */
        @JvmStatic
        fun prepareSimpleType(type: SimpleType): SimpleType {
            val constructor = type.getConstructor()
            if (constructor is CapturedTypeConstructor) {
                val projection = constructor.projection
                val lowerType = if (projection.getProjectionKind() == Variance.IN_VARIANCE) {
                    projection.getType()?.unwrap()
                } else {
                    null
                }
                if (constructor.newTypeConstructor == null) {
                    constructor.newTypeConstructor = NewCapturedTypeConstructor(
                        constructor.projection,
                        constructor.getSupertypes().map { it.unwrap() }
                    )
                }
                val newConstructor = constructor.newTypeConstructor!!
                return NewCapturedType(1, newConstructor, lowerType, type.getAnnotations(), type.isMarkedNullable())
            }
            if (constructor is IntegerValueTypeConstructor) {
                throw NullPointerException()
            }
            // A nullable intersection becomes a non-nullable intersection of nullable components,
            // with a member scope built from those components.
            if (constructor is IntersectionTypeConstructor && type.isMarkedNullable()) {
                val newSupertypes = constructor.supertypes.map { it.unwrap().withNullability(true) }
                val newConstructor = IntersectionTypeConstructor(newSupertypes)
                return TypeFactory.simpleTypeWithNonTrivialMemberScope(
                    type.getAnnotations(), newConstructor, emptyList(), false,
                    TypeIntersectionScope.create("member scope for intersection type $newConstructor", newConstructor.supertypes)
                )
            }
            // Other types come back as the same object, and approximateType relies on that
            // identity to avoid rebuilding flexible types.
            return type
        }

        /**
         * A flexible type is rebuilt only when prepareSimpleType changed one of its bounds. The
         * original type is passed with the result to TypeSupport.withEnhancement.
         */
        @JvmStatic
        fun approximateType(type: UnwrappedType): UnwrappedType {
            val result: UnwrappedType = when (type) {
                is SimpleType -> prepareSimpleType(type)
                is FlexibleType -> {
                    val lowerBound = type.lowerBound
                    val newLower = prepareSimpleType(lowerBound)
                    val upperBound = type.upperBound
                    val newUpper = prepareSimpleType(upperBound)
                    if (newLower === lowerBound && newUpper === upperBound) type
                    else TypeFactory.flexibleType(newLower, newUpper)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return TypeSupport.withEnhancement(result, type)
        }

        /**
         * Returns the state held by an IncompleteStateBox, and any other value, including null,
         * unchanged.
         */
        @JvmStatic
        fun unboxState(state: Any?): Any? {
            return if (state is IncompleteStateBox) state.state else state
        }

        /**
         * Null text fields become empty strings, while lang is copied as it is.
         */
        @JvmStatic
        fun toVoucherTranslation(response: VoucherTranslationResponse): VoucherTranslation {
            return VoucherTranslation(
                response.lang,
                response.name ?: "",
                response.description ?: "",
                response.tnc ?: "",
                response.imageUrl ?: ""
            )
        }

        /**
         * Rejects negative sizes, and rejects a strategy other than SUSPEND when replay and
         * extraBufferCapacity are both 0. Replay counts toward the buffer, so replay 2 plus extra
         * 3 gives capacity 5. If the sum overflows to a negative value, the capacity becomes
         * Int.MAX_VALUE.
         */
        @JvmStatic
        fun <T> mutableSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): SharedFlowImpl<T> {
            require(replay >= 0) { "replay cannot be negative, but was $replay" }
            require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
            require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
            }
            val bufferCapacity0 = extraBufferCapacity + replay
            val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0
            return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
        }

        /**
         * Equality is decided entirely by the given checker.
         */
        @JvmStatic
        fun areEqual(a: KotlinType, b: KotlinType, checker: TypeEqualityChecker): Boolean {
            return checker.equalTypes(a, b)
        }

        @JvmStatic
        fun checkArgument(message: String, value: Boolean) {
            if (!value) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNotNull(argument: Any?) {
            if (argument == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /**
         * Returns min below the range and max above it: clamp(15, 0, 10) is 10 and clamp(-3, 0,
         * 10) is 0. If min is greater than max, min is checked first and wins for low values.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            return if (value > max) {
                max
            } else {
                value
            }
        }

        /**
         * Returns the supertypes of type that carry constructor, with captured arguments. For a
         * final class of the accepted kinds, only type itself can have that constructor, so there
         * is no search. Otherwise matches are recorded and not expanded. Types with arguments
         * substitute them into their supertypes, so for Foo<String> declared with supertype
         * Bar<T>, the result holds Bar<String>.
         */
        @JvmStatic
        fun collectSupertypes(ctx: TypeCheckerContext, type: SimpleType, constructor: TypeConstructor): List<SimpleType> {
            val descriptor = constructor.getDeclarationDescriptor() as? ClassDescriptor
            if (descriptor != null && descriptor.getModality() == Modality.FINAL && descriptor.getKind() != 3 &&
                descriptor.getKind() != 4 && descriptor.getKind() != 5
            ) {
                return if (type.getConstructor() == constructor) {
                    val captured = Extensions.captureFromArguments(type)
                    TypeSupport.singletonList(captured ?: type)
                } else {
                    emptyList()
                }
            }

            val result = SmartList<SimpleType>()
            TypeCheckerContext.initialize(ctx)
            val deque = ctx.supertypesDeque!!
            val visited = ctx.supertypesSet!!
            deque.push(type)
            while (!deque.isEmpty()) {
                if (visited.count > 1000) {
                    // The same 1000-type guard as the other supertype searches.
                    throw IllegalStateException("Too many supertypes for type: $type. Supertypes = ${visited.joinToString()}")
                }
                val current = deque.pop()
                if (!visited.add(current)) continue
                val candidate = Extensions.captureFromArguments(current) ?: current
                var policy: SupertypesPolicy? = if (candidate.getConstructor() == constructor) {
                    result.add(candidate)
                    SupertypesPolicy.None.INSTANCE
                } else if (candidate.getArguments().isEmpty()) {
                    SupertypesPolicy.LowerIfFlexible.INSTANCE
                } else {
                    SupertypesPolicy.DoCustomTransform(
                        TypeSubstitutor(ConstructorSubstitution.Companion.create(candidate))
                    )
                }
                if (policy == SupertypesPolicy.None.INSTANCE) policy = null
                if (policy != null) {
                    for (supertype in current.getConstructor().getSupertypes()) {
                        deque.add(policy.transformType(supertype))
                    }
                }
            }
            TypeCheckerContext.clear(ctx)
            return result
        }

        /**
         * With two or more matches, prefers the supertypes with no flexible argument types, and
         * keeps the full list when that would leave none.
         */
        @JvmStatic
        fun filterSupertypes(ctx: TypeCheckerContext, type: SimpleType, constructor: TypeConstructor): List<SimpleType> {
            val result = collectSupertypes(ctx, type, constructor)
            if (result.size < 2) return result

            val filteredDefinitelyNotNullable = ArrayList<SimpleType>()

            for (superType in result) {
                val arguments = superType.getArguments()
                if (arguments.none { TypeSupport.isFlexible(it.getType()) }) {
                    filteredDefinitelyNotNullable.add(superType)
                }
            }
            return if (filteredDefinitelyNotNullable.isEmpty()) result else filteredDefinitelyNotNullable
        }

        /**
         * Fast path for types whose bounds share one constructor: equal constructors with no
         * arguments count as equal, unless both types have the same nullability on both bounds and
         * differ from each other. Any other case needs subtyping in both directions.
         */
        @JvmStatic
        fun areEqualTypes(ctx: TypeCheckerContext, a: UnwrappedType, b: UnwrappedType): Boolean {
            if (a === b) return true

            if (isTypeWithSameBounds(a) && isTypeWithSameBounds(b)) {
                if (a.getConstructor() != b.getConstructor()) return false

                if (a.getArguments().isEmpty()) {
                    if (TypeSupport.lowerIfFlexible(a).isMarkedNullable() == TypeSupport.upperIfFlexible(a).isMarkedNullable() &&
                        TypeSupport.lowerIfFlexible(b).isMarkedNullable() == TypeSupport.upperIfFlexible(b).isMarkedNullable() &&
                        a.isMarkedNullable() != b.isMarkedNullable()
                    ) {
                        return false
                    }
                    return true
                }
            }

            return isSubtypeTypes(ctx, a, b) && isSubtypeTypes(ctx, b, a)
        }

        /**
         * Looks only at classes with exactly one constructor, and returns that constructor's value
         * parameter with the given name, or null.
         */
        @JvmStatic
        fun findPropertyByName(name: Name, classDescriptor: ClassDescriptor): ValueParameterDescriptor? {
            val constructors = classDescriptor.getConstructors()
            if (constructors.size != 1) {
                return null
            }
            for (parameter in constructors.iterator().next().getValueParameters()) {
                if (parameter.getName() == name) {
                    return parameter
                }
            }
            return null
        }

        /**
         * The scope comes from the owner's lifecycle through Extensions.coroutineScopeOf.
         */
        @JvmStatic
        fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScopeImpl {
            val lifecycle = owner.lifecycle
            return Extensions.coroutineScopeOf(lifecycle)
        }

        /**
         * True for a denotable, not definitely-not-null type whose lower and upper bounds have the
         * same constructor. areEqualTypes needs this before it can compare constructors directly.
         */
        @JvmStatic
        fun isTypeWithSameBounds(type: KotlinType): Boolean {
            if (type.getConstructor().isDenotable()) {
                type.unwrap()
                if (!NavHelper.isDefinitelyNotNullType(type) &&
                    TypeSupport.lowerIfFlexible(type).getConstructor() == TypeSupport.upperIfFlexible(type).getConstructor()
                ) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            // A null uri gives false, and both the scheme and the authority must match exactly.
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        /**
         * Checks each type argument against the supertype's argument for the same parameter,
         * skipping star projections. It assumes arguments has at least as many entries as the
         * parameter list.
         */
        @JvmStatic
        fun argumentsMatch(ctx: TypeCheckerContext, arguments: List<TypeProjection>, superType: SimpleType): Boolean {
            // The same list object always matches itself.
            if (arguments === superType.getArguments()) return true

            val parameters = superType.getConstructor().getParameters()

            val size = parameters.size
            for (i in 0 until size) {
                val superProjection = superType.getArguments()[i]
                if (superProjection.isStarProjection()) continue
                val superArgumentType = superProjection.getType().unwrap()
                val argument = arguments[i]
                argument.getProjectionKind()
                val argumentType = argument.getType().unwrap()
                val parameterVariance = parameters[i].getVariance()
                val projectionKind = superProjection.getProjectionKind()

                // An invariant parameter takes the projection's variance. A projection that
                // conflicts with a declared variance gives null, and the result then depends only
                // on whether the context treats errors as equal to anything.
                val effectiveVariance = when {
                    parameterVariance == Variance.INVARIANT -> projectionKind
                    projectionKind != Variance.INVARIANT && parameterVariance != projectionKind -> null
                    else -> parameterVariance
                }

                if (effectiveVariance == null) {
                    return ctx.errorTypeEqualsToAnything
                }

                // The depth counter limits nested argument checks to 100 levels, so a
                // self-referencing generic type fails with an exception instead of recursing
                // without end.
                if (ctx.argumentsDepth > 100) {
                    throw IllegalStateException("Arguments depth is too high. Some related argument: $argumentType")
                }

                ctx.argumentsDepth++
                val isSubtype = when (effectiveVariance.ordinal) {
                    // Ordinal 0 needs equal types, 1 checks the supertype's argument as a subtype
                    // of the argument, and 2 checks the argument as a subtype of the supertype's
                    // argument.
                    0 -> areEqualTypes(ctx, argumentType, superArgumentType)
                    1 -> isSubtypeTypes(ctx, superArgumentType, argumentType)
                    2 -> isSubtypeTypes(ctx, argumentType, superArgumentType)
                    else -> throw NoWhenBranchMatchedException()
                }
                ctx.argumentsDepth--

                if (!isSubtype) return false
            }

            return true
        }
    }

    /**
     * Unwraps both types and checks them with a fresh TypeCheckerContext(true). areEqualTypesLoose
     * passes false instead.
     */
    fun isSubtypeOf(subtype: KotlinType, supertype: KotlinType): Boolean {
        return isSubtypeTypes(TypeCheckerContext(true), subtype.unwrap(), supertype.unwrap())
    }

    /**
     * Acquires and at once releases this instance's monitor, so the call waits for any thread that
     * holds it.
     */
    fun syncNoOp(value: Int) {
        synchronized(this) {}
    }

    /**
     * Writes the buffer to file through ByteBufferUtil.toFile, and options play no part. Only an
     * IOException is turned into false, with a debug log when that tag is loggable; any other
     * exception propagates.
     */
    override fun encode(data: ByteBuffer, file: File, options: Options): Boolean {
        return try {
            ByteBufferUtil.toFile(data, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    override fun onViewEvent(view: View) {}

    /**
     * Encodes one step of the message from context.pos. Two or more leading digits are packed as
     * one pair, advancing pos by 2. Otherwise a non-zero result from lookAheadTest writes that
     * mode's switch codeword and sets newEncoding without moving pos. Failing both, one character
     * is written and pos advances by 1.
     */
    override fun encode(context: EncoderContext) {
        var pos = context.pos
        val message = context.message
        val length = message.length
        var digitCount = 0
        if (pos < length) {
            var c = message[pos]
            // Counts the run of digits starting at pos; only the first two of the run are used
            // below.
            while (c in '0'..'9' && pos < length) {
                digitCount++
                if (++pos < length) {
                    c = message[pos]
                }
            }
        }
        // Two consecutive digits are packed into one codeword
        if (digitCount >= 2) {
            // The pair becomes one codeword worth second + first * 10 + 130, so "47" gives 7 + 40
            // + 130 = 177.
            var first = message[context.pos].code
            var second = message[context.pos + 1].code
            if (first !in 48..57 || second !in 48..57) {
                throw IllegalArgumentException("not digits: " + first.toChar() + second.toChar())
            }
            first -= 48
            second -= 48
            context.writeCodeword((second + first * 10 + 130).toChar())
            context.pos += 2
            return
        }
        val currentChar = context.getCurrentChar()
        // pos is left in place after a switch, so the caller must run the new encoding on the same
        // character.
        val newMode = NavHelper.lookAheadTest(message, context.pos, 0)
        if (newMode != 0) {
            when (newMode) {
                1 -> {
                    context.writeCodeword('\u00e6')
                    context.newEncoding = 1
                }
                2 -> {
                    context.writeCodeword('\u00ef')
                    context.newEncoding = 2
                }
                3 -> {
                    context.writeCodeword('\u00ee')
                    context.newEncoding = 3
                }
                4 -> {
                    context.writeCodeword('\u00f0')
                    context.newEncoding = 4
                }
                5 -> {
                    context.writeCodeword('\u00e7')
                    context.newEncoding = 5
                }
                else -> throw IllegalStateException("Illegal mode: $newMode")
            }
            return
        }
        // An extended character gets a prefix codeword and then its code minus 127, so code 200 is
        // written as 73.
        if (NavHelper.isExtendedAscii(currentChar)) {
            context.writeCodeword('\u00eb')
            context.writeCodeword((currentChar.code - 128 + 1).toChar())
            context.pos++
            return
        }
        // Any other character is written as its code plus one, so 'A' (65) becomes 66.
        context.writeCodeword((currentChar.code + 1).toChar())
        context.pos++
    }

    override fun onEvent() {}

    override fun removeListener(listener: LifecycleListener) {}

    /**
     * Only the id "kotlin.jvm.PlatformType" is accepted, and any other id gives an error type that
     * names the id and both bounds. A proto with the isRaw extension gives a RawType, and
     * otherwise a plain flexible type is built.
     */
    override fun create(proto: TypeProto, flexibleId: String, lowerBound: SimpleType, upperBound: SimpleType): KotlinType {
        if (flexibleId != "kotlin.jvm.PlatformType") {
            return ErrorUtils.createErrorType("Error java flexible type with id: $flexibleId. ($lowerBound..$upperBound)")
        }
        if (proto.hasExtension(JvmExtensions.isRaw)) {
            return RawType(lowerBound, upperBound)
        }
        return TypeFactory.flexibleType(lowerBound, upperBound)
    }

    /**
     * The listener is started immediately and not stored, and removeListener has nothing to undo.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    /**
     * params are not recorded; the call only emits a debug message when its tag is loggable at
     * DEBUG.
     */
    override fun logEvent(params: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Each call returns a new, empty, insertion-ordered set.
     */
    override fun construct(): Any {
        return LinkedHashSet<Any?>()
    }

    fun sameConstructor(a: TypeConstructor, b: TypeConstructor): Boolean {
        return a == b
    }

    fun areEqualTypesLoose(a: KotlinType, b: KotlinType): Boolean {
        return areEqualTypes(TypeCheckerContext(false), a.unwrap(), b.unwrap())
    }
}
