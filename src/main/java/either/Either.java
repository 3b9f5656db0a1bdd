/*
 * Represents a value that is either a Left or a Right, and lets callers branch on which case it
 * holds. fold and foldSuspend check the concrete subclass with instanceof and pass the stored
 * value to the matching function. rightOrNull narrows the value to the Right case. Left and Right
 * each hold one public value, and they compare, hash and print by that value alone.
 */
package either;

import functions.Function1;
import functions.Function2;

import runtime.Intrinsics;

import exceptions.NoWhenBranchMatchedException;

import continuation.Continuation2;

import errors.ApiError;

public abstract class Either<L, R> {

    /**
     * Returns whatever the chosen function returns, and only one function runs. For example,
     * Right(3) folded with fnR = x -> x * 2 gives 6, and fnL is never called.
     */
    public final <C> C fold(
            Function1<? super L, ? extends C> fnL,
            Function1<? super R, ? extends C> fnR) {
        Intrinsics.checkNotNullParameter(fnL, "fnL");
        Intrinsics.checkNotNullParameter(fnR, "fnR");
        if (this instanceof Left) {
            return (C) fnL.invoke((L) ((Left<?>) this).value);
        }
        if (this instanceof Right) {
            return (C) fnR.invoke((R) ((Right<?>) this).value);
        }
        // Reached only by a subclass other than Left or Right, since the class is abstract but not
        // sealed.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns this as a Right when it is one and null for a Left, so callers must null-check
     * before reading value.
     */
    public final Right<R> rightOrNull() {
        if (this instanceof Right) {
            return (Right) this;
        }
        return null;
    }

    /**
     * Folds the Either using suspendable functions.
     *
     * @param onLeft The function to apply to the left value.
     * @param onRight The function to apply to the right value.
     * @return The result of applying the function.
     */
    public final <C> Object foldSuspend(
            Function2<? super L, ? super Continuation2<? super C>, ? extends Object> onLeft,
            Function2<? super R, ? super Continuation2<? super C>, ? extends Object> onRight,
            Continuation2<? super C> completion
    ) {
        // The completion continuation is passed through unchanged, and whatever the chosen
        // function returns goes straight back to the caller.
        if (this instanceof Left) {
            return onLeft.invoke((L) ((Left<?>) this).value, completion);
        } else if (this instanceof Right) {
            return onRight.invoke((R) ((Right<?>) this).value, completion);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Left<L> extends Either<L, Object> {
        public final L value;

        public Left(ApiError value) {
            this.value = (L) value;
        }

        /**
         * Two Lefts are equal when Intrinsics.areEqual accepts their values; a Left never equals a
         * Right, even with the same value.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Either.Left)) {
                return false;
            }
            Either.Left<?> left = (Either.Left<?>) obj;
            if (!Intrinsics.areEqual(this.value, left.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            L l = this.value;
            // A null value hashes to 0 instead of throwing.
            return l == null ? 0 : l.hashCode();
        }

        public String toString() {
            return "Left(value=" + this.value + ")";
        }
    }

    public static final class Right<R> extends Either<Object, R> {
        public final R value;

        public Right(R value) {
            this.value = value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof check keeps a Right from ever equaling a Left that holds the same
            // value.
            if (!(obj instanceof Either.Right)) {
                return false;
            }
            Either.Right<?> right = (Either.Right<?>) obj;
            if (!Intrinsics.areEqual(this.value, right.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            R r = this.value;
            return r == null ? 0 : r.hashCode();
        }

        public String toString() {
            return "Right(value=" + this.value + ")";
        }
    }
}
