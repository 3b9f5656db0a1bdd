/*
 * Closed set of screen states for the promos view: either a loaded user profile or no profile.
 */
package app.promos;

import com.bririvik.domain.models.auth.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public abstract class PromoUiState {

    public static final class Profile extends PromoUiState {
        public final UserProfile profile;

        public Profile(final UserProfile profile) {
            this.profile = profile;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Profile)) {
                return false;
            }
            Profile profile = (Profile) o;
            // areEqual treats two null profiles as equal.
            return Intrinsics.areEqual(this.profile, profile.profile);
        }

        @Override
        public int hashCode() {
            // Calls hashCode on profile directly, so this needs a non-null profile.
            return this.profile.hashCode();
        }

        @Override
        public String toString() {
            return "Profile(profile=" + this.profile + ")";
        }
    }

    public static final class Empty extends PromoUiState {
        /**
         * Shared instance. Empty keeps Object's identity equals, so a separately constructed Empty
         * never equals this one.
         */
        public static final Empty INSTANCE;

        public Empty() {
        }

        static {
            INSTANCE = new Empty();
        }
    }
}
