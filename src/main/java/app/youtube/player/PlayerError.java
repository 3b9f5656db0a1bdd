package app.youtube.player;

/**
 * UNKNOWN has ordinal 0, and a constant inserted in the middle shifts every later ordinal.
 */
public enum PlayerError {
    /**
     * Unknown error.
     */
    UNKNOWN,
    /**
     * The request contains an invalid parameter value.
     */
    INVALID_PARAMETER_IN_REQUEST,
    /**
     * An error related to the HTML5 player.
     */
    HTML_5_PLAYER,
    /**
     * The requested video was not found.
     */
    VIDEO_NOT_FOUND,
    /**
     * The requested video cannot be played in embedded players.
     */
    VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
}
