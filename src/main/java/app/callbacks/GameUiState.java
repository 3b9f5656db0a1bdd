package app.callbacks;

import app.model.payload.AppError;

import com.bririvik.domain.models.game.GameInfo;
import com.bririvik.domain.models.station.Station;
import kotlin.jvm.internal.Intrinsics;


/**
 * The UI states of the scratch game screen:
 * <ul>
 *     <li>[Idle] - State with no data.</li>
 *     <li>[NearestStation] - Holds the nearest station.</li>
 *     <li>[GameInfoRetrieved] - Holds the retrieved game info.</li>
 *     <li>[Error] - Holds an error.</li>
 * </ul>
 */
public abstract class GameUiState {

    /**
     * The state where no station or game info is available.
     */
    public static final class Idle extends GameUiState {

        /**
         * Idle holds no data and uses a single shared instance, so comparing by identity works and
         * it needs no equals.
         */
        public static final Idle INSTANCE = new Idle();

    }

    /**
     * Error state.
     *
     * @property error The [AppError] containing details of the error.
     */
    public static final class Error extends GameUiState {

        /** The error details. */
        public final AppError error;

        public Error(AppError appError) {
            // The error is not checked for null, but hashCode dereferences it, so a null error
            // makes hashCode throw.
            error = appError;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other){
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error1 = (Error) other;
            // Errors are compared by value through Intrinsics.a, which is consistent with hashCode using
            // the error's own hash.
            return Intrinsics.areEqual(this.error, error1.error);
        }

        @Override
        public final int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Error(error=");
            sb.append(this.error);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Represents a state where the nearest station has been identified.
     *
     * @property station The nearest [Station] object.
     */
    public static final class NearestStation extends GameUiState {

        /** The nearest station domain model object. */
        public final Station station;

        public NearestStation(Station station) {
            // The station is checked for null at construction, so equals and hashCode can rely on
            // it being present.
            Intrinsics.checkNotNullParameter(station, "station");
            this.station = station;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o){
                return true;
            }
            if (!(o instanceof NearestStation)){
                return false;
            }
            NearestStation that = (NearestStation) o;
            return Intrinsics.areEqual(station, that.station);
        }

        @Override
        public final int hashCode() {
            return station.hashCode();
        }

        @Override
        public final String toString() {
            return "NearestStation(station=" + station + ")";
        }
    }

    /**
     * Represents a state where the game info has been retrieved.
     *
     * @property gameInfo The [GameInfo] object.
     * @property guestMode Flag indicating whether the game is in guest mode.
     */
    public static final class GameInfoRetrieved extends GameUiState {
        /** The game information domain model object. */
        public final GameInfo gameInfo;

        /** Flag indicating if the game is in guest mode. */
        public final boolean guestMode;

        /**
         * Creates a new [GameInfoRetrieved] state with the specified game info and guest mode flag.
         *
         * @param gameInfo The game information.
         * @param guestMode Whether the game is running in guest mode.
         */
        public GameInfoRetrieved(GameInfo gameInfo, boolean guestMode) {
            super();
            // A null gameInfo is rejected here, so hashCode can dereference it without a check.
            Intrinsics.checkNotNullParameter(gameInfo, "gameInfo");
            this.gameInfo = gameInfo;
            this.guestMode = guestMode;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o){
                return true;
            }
            if (!(o instanceof GameInfoRetrieved)){
                return false;
            }
            GameInfoRetrieved that = (GameInfoRetrieved) o;
            if (!Intrinsics.areEqual(this.gameInfo, that.gameInfo)){
                return false;
            }
            // Both fields take part in equality, so the same game info in guest and non-guest mode
            // makes two different states.
            return this.guestMode == that.guestMode;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.gameInfo.hashCode() * 31;
            boolean guest = this.guestMode;
            // Follows the usual 31-multiplier scheme: guest mode adds 1 to gameInfo's hash times
            // 31.
            int guestHash = guest ? 1 : 0;
            return hashCode + guestHash;
        }

        @Override
        public final String toString() {
            StringBuilder r = new StringBuilder("GameInfoRetrieved(gameInfo=");
            r.append(this.gameInfo);
            // The label printed here is isGuestMode even though the field is named guestMode.
            r.append(", isGuestMode=");
            r.append(this.guestMode);
            r.append(')');
            return r.toString();
        }
    }
}
