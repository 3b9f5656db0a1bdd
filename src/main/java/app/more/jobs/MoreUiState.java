/*
 * Family of UI states for the More screen, emitted by the coroutines in this package. Error,
 * MenuConfigFetched and Profile compare by value. Empty, Idle, LoggedOut and Loading each have one
 * shared INSTANCE and compare by identity, so a newly constructed Idle would not equal
 * Idle.INSTANCE.
 */
package app.more.jobs;

import app.model.payload.AppError;

import com.bririvik.domain.models.auth.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public abstract class MoreUiState {

    public static final class Error extends MoreUiState {
        public final AppError error;

        public Error(AppError appError) {
            this.error = appError;
        }

        @Override
        public final int hashCode() {
            // Matches equals, which compares error through Intrinsics.areEqual, so two Error
            // states wrapping equal errors hash the same.
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            // Produces text such as Error(error=...), using the error's own toString.
            return new StringBuilder("Error(error=")
                    .append(this.error).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            if (!Intrinsics.areEqual(this.error, error.error)) {
                return false;
            }
            return true;
        }
    }

    public static final class Empty extends MoreUiState {
        /**
         * Empty and the other singletons override neither equals nor hashCode, so equality for
         * them is reference identity.
         */
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Idle extends MoreUiState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class LoggedOut extends MoreUiState {
        public static final LoggedOut INSTANCE = new LoggedOut();
    }

    public static final class Loading extends MoreUiState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class MenuConfigFetched extends MoreUiState {
        public final boolean feedbackEnabled;

        public MenuConfigFetched(boolean feedbackEnabled) {
            this.feedbackEnabled = feedbackEnabled;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MenuConfigFetched)) {
                return false;
            }
            MenuConfigFetched menuConfigFetched = (MenuConfigFetched) other;
            return this.feedbackEnabled == menuConfigFetched.feedbackEnabled;
        }

        @Override
        public final int hashCode() {
            // For example, MenuConfigFetched(true) equals any other MenuConfigFetched(true) and
            // hashes to 1, while false hashes to 0.
            return this.feedbackEnabled ? 1 : 0;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("MenuConfigFetched(feedbackEnabled=");
            // Produces, for example, MenuConfigFetched(feedbackEnabled=true).
            return sb.append(this.feedbackEnabled).append(')').toString();
        }
    }

    public static final class Profile extends MoreUiState {
        public final UserProfile profile;

        public Profile(UserProfile userProfile) {
            this.profile = userProfile;
        }

        @Override
        public final int hashCode() {
            // Hashing defers to UserProfile, and equality uses UserProfile's equals, so Profile is
            // only as strict as UserProfile itself.
            return this.profile.hashCode();
        }

        @Override
        public final String toString() {
            // Renders as Profile(profile=...), using the profile's own toString.
            StringBuilder sb = new StringBuilder("Profile(profile=");
            sb.append(this.profile);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Profile)) {
                return false;
            }
            Profile profile = (Profile) other;
            if (!Intrinsics.areEqual(this.profile, profile.profile)) {
                return false;
            }
            return true;
        }
    }
}
