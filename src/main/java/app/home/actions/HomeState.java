/*
 * Models the home screen's states as nested subclasses of one abstract base: a user profile, the
 * nearest station, an error, a shared empty state and a game-info result. Profile, NearestStation
 * and Error each compare, hash and print by their single field, so two of them built from equal
 * values are equal.
 */
package app.home.actions;

import com.bririvik.domain.models.game.GameInfo;

import com.bririvik.domain.models.auth.UserProfile;
import com.bririvik.domain.models.station.Station;

import app.model.payload.AppError;

import kotlin.jvm.internal.Intrinsics;

public abstract class HomeState {

    public static final class Profile extends HomeState {
        public final UserProfile profile;

        /**
         * Rejects a null profile with a NullPointerException, so the field is never null and
         * hashCode can call it directly.
         */
        public Profile(UserProfile profile) {
            Intrinsics.checkNotNullParameter(profile, "profile");
            this.profile = profile;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Profile)) return false;

            Profile profile = (Profile) obj;
            // areEqual is null-safe and defers to the field's own equals.
            return Intrinsics.areEqual(this.profile, profile.profile);
        }

        @Override
        public int hashCode() {
            // Consistent with equals, which also looks only at the profile.
            return profile.hashCode();
        }

        @Override
        public String toString() {
            return "Profile(profile=" + profile + ")";
        }
    }

    public static final class NearestStation extends HomeState {
        public final Station station;

        public NearestStation(Station station) {
            // Same null rejection as Profile, so the station is never null.
            Intrinsics.checkNotNullParameter(station, "station");
            this.station = station;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NearestStation)) return false;

            NearestStation nearestStation = (NearestStation) obj;
            return Intrinsics.areEqual(station, nearestStation.station);
        }

        @Override
        public int hashCode() {
            return station.hashCode();
        }

        @Override
        public String toString() {
            return "NearestStation(station=" + station + ")";
        }
    }

    public static final class Error extends HomeState {
        public final AppError error;

        public Error(AppError error) {
            // Unlike Profile and NearestStation, the error is stored without a null check;
            // areEqual treats two null errors as equal.
            this.error = error;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Error)) return false;

            Error error = (Error) obj;
            return Intrinsics.areEqual(this.error, error.error);
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + error + ")";
        }
    }

    public static final class Empty extends HomeState {
        /**
         * Has no equals override, so comparisons go by identity; use INSTANCE rather than creating
         * new instances.
         */
        public static final Empty INSTANCE = new Empty();
    }

    public static final class GameInfoRetrieved extends HomeState {
        /**
         * Always null, as equals, hashCode and toString below take it.
         */
        public final GameInfo gameInfo = null;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof GameInfoRetrieved)) return false;

            // The game info is always null, so any two instances are equal.
            return true;
        }

        /**
         * Returns the same value for every instance, as all instances are equal.
         */
        @Override
        public int hashCode() {
            // The game info is always null.
            return 0;
        }

        @Override
        public String toString() {
            return "GameInfoRetrieved(gameInfo=null)";
        }
    }

}
