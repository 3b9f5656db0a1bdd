/*
 * Events for the referral screen: Profile carries the stored UserProfile and compares by it, while
 * Error holds no value.
 */
package app.refer;

import androidx.annotation.NonNull;

import com.bririvik.domain.models.auth.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewState {

    /** Carries the stored user profile. */
    public static final class Profile extends ViewState {

        public final UserProfile profile;

        public Profile(@NonNull UserProfile profile) {
            this.profile = profile;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Profile)) return false;
            Profile o = (Profile) other;
            // Two Profile events are equal when their profiles are equal under areEqual.
            if (!Intrinsics.areEqual(profile, o.profile)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The hash comes from the profile alone, matching equals.
            return profile.hashCode();
        }

        @Override
        public String toString() {
            return "Profile(profile=" + profile + ')';
        }
    }

    /** Error event that carries no error value. */
    public static final class Error extends ViewState {

        public Error() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Error)) return false;
            // Both arguments are null, so this check always passes, and any two Error instances
            // compare equal.
            if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash keeps hashCode consistent with all Error instances being equal.
            return 0;
        }

        @Override
        public String toString() {
            // Fixed text that reports the error as null.
            return "Error(error=null)";
        }
    }
}
