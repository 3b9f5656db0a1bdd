package app.youtube.player;

/**
 * Declared order sets the ordinals: UNKNOWN is 0 and RATE_1 is 3.
 */
public enum PlaybackRate {
    /**
     * Unknown rate.
     */
    UNKNOWN,
    /**
     * 0.25x playback rate.
     */
    RATE_0_25,
    /**
     * 0.5x playback rate.
     */
    RATE_0_5,
    /**
     * 1x playback rate.
     */
    RATE_1,
    /**
     * 1.5x playback rate.
     */
    RATE_1_5,
    /**
     * 2x playback rate.
     */
    RATE_2
}
