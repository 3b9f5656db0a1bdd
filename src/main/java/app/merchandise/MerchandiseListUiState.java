/*
 * Events the merchandise list view model emits to its screen: the category list, an error, the
 * stored user profile, or the absence of a profile. Each case that carries data compares, hashes
 * and prints by its single field, so two events with equal contents are equal. NoProfile has no
 * data and is used through its single INSTANCE. CategoriesLoader emits CategoriesState,
 * ProfileLoader emits ProfileState or NoProfile, and CategorySelectListener reads the categories
 * back out of a CategoriesState.
 */
package app.merchandise;

import com.bririvik.domain.models.auth.UserProfile;
import com.bririvik.domain.models.merchandise.MerchandiseCategory;

import app.model.payload.AppError;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.model.payload.AppError;

public abstract class MerchandiseListUiState {

    public static final class CategoriesState extends MerchandiseListUiState {

        /**
         * The order here fixes the spinner mapping: the entry at index i answers to spinner
         * position i + 1 in CategorySelectListener.
         */
        public final List<MerchandiseCategory> categories;

        public CategoriesState(List<MerchandiseCategory> categories) {
            this.categories = categories;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CategoriesState)) {
                return false;
            }
            CategoriesState other = (CategoriesState) o;
            // Intrinsics.areEqual delegates to the lists' equals, so two states holding lists with
            // the same elements in the same order are equal.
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
            return "Categories(categories=" + categories + ")";
        }
    }

    public static final class ErrorState extends MerchandiseListUiState {
        /**
         * The failure to show; equality and hash follow the error object's own.
         */
        public final AppError error;

        public ErrorState(AppError error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorState)) {
                return false;
            }
            ErrorState other = (ErrorState) o;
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
            return "Error(error=" + error + ")";
        }
    }

    public static final class ProfileState extends MerchandiseListUiState {

        /**
         * When built by ProfileLoader this is never null, because a missing profile produces
         * NoProfile instead.
         */
        public final UserProfile profile;

        public ProfileState(UserProfile profile) {
            this.profile = profile;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ProfileState)) {
                return false;
            }
            ProfileState other = (ProfileState) o;
            if (!Intrinsics.areEqual(profile, other.profile)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return profile.hashCode();
        }

        @Override
        public final String toString() {
            return "Profile(profile=" + profile + ")";
        }
    }

    public static final class NoProfile extends MerchandiseListUiState {
        /**
         * NoProfile keeps identity equality, and the single shared instance makes that sufficient.
         */
        public static final NoProfile INSTANCE = new NoProfile();
    }
}
