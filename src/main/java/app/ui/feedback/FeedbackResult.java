/*
 * Closed set of outcomes for loading feedback data: no result, a list of category names, or an
 * application error. The two cases that carry data compare by value, so two results holding equal
 * lists or equal errors are equal and hash alike. The empty case is one shared instance and is
 * compared by identity.
 */
package app.ui.feedback;

import app.model.payload.AppError;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import app.model.payload.AppError;

public abstract class FeedbackResult {

    public static final class EmptyResult extends FeedbackResult {
        /**
         * Shared singleton; EmptyResult does not override equals, so checks against it rely on
         * identity with this instance.
         */
        public static final FeedbackResult.EmptyResult INSTANCE = new FeedbackResult.EmptyResult();
    }

    public static final class CategoriesResult extends FeedbackResult {
        /**
         * The caller's list is stored by reference, so later changes made through that list show
         * up here and in equals and hashCode.
         */
        public final List<String> categories;

        public CategoriesResult(ArrayList<String> categories) {
            this.categories = categories;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FeedbackResult.CategoriesResult)) {
                return false;
            }
            FeedbackResult.CategoriesResult other = (FeedbackResult.CategoriesResult) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to List.equals,
            // which compares the elements in order.
            if (!Intrinsics.areEqual(categories, other.categories)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return categories.hashCode();
        }

        @Override
        public final String toString() {
            // The label printed is FeedbackCategories, not the class name.
            return "FeedbackCategories(categories=" + categories + ')';
        }
    }

    public static final class ErrorResult extends FeedbackResult {
        public final AppError error;

        public ErrorResult(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FeedbackResult.ErrorResult)) {
                return false;
            }
            FeedbackResult.ErrorResult other = (FeedbackResult.ErrorResult) o;
            // Equality rests entirely on AppError's own equals, so two errors count as the same
            // result only if AppError says so.
            if (!Intrinsics.areEqual(error, other.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(error=" + error + ')';
        }
    }
}
