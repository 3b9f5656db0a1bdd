/*
 * Screen states for the redeem flow. Loading is a single shared instance, Error carries an
 * AppError, and Profile carries a UserProfile. Error and Profile compare, hash and print by their
 * one field, so two states with equal payloads are equal.
 */
package app.redeem3;

import app.model.payload.AppError;

import com.bririvik.domain.models.auth.UserProfile;
import kotlin.jvm.internal.Intrinsics;


public abstract class RedeemUiState {
    public static final class Loading extends RedeemUiState {
        /**
         * Loading keeps Object equality, so a comparison holds only against INSTANCE itself.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Error extends RedeemUiState {
        public final AppError error;

        public Error(AppError error) {
            this.error = error;
        }

        @Override
        public String toString() {
            return "Error(error=" + this.error + ')';
        }

        @Override
        public int hashCode() {
            // hashCode dereferences error, so a null error throws NullPointerException here, while
            // equals goes through areEqual, which accepts null.
            return this.error.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Error)) {
                return false;
            } else {
                Error that = (Error) other;
                return Intrinsics.areEqual(this.error, that.error);
            }
        }
    }

    public static final class Profile extends RedeemUiState {
        public final UserProfile profile;

        public Profile(UserProfile profile) {
            this.profile = profile;
        }

        @Override
        public String toString() {
            return "Profile(profile=" + this.profile + ')';
        }

        @Override
        public int hashCode() {
            // As with Error, hashing needs a non-null profile, while equals accepts null.
            return this.profile.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Profile)) {
                return false;
            } else {
                Profile that = (Profile) other;
                return Intrinsics.areEqual(this.profile, that.profile);
            }
        }
    }
}
