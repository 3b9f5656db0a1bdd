package app.youtube.player;

/**
 * Declared order sets the ordinals: UNKNOWN is 0, PLAYING is 3 and VIDEO_CUED is 6. Reordering
 * changes them.
 */
public enum  PlayerState {
    /**
     * Unknown state.
     */
    UNKNOWN,
    /**
     * Player hasn't started playing anything yet.
     */
    UNSTARTED,
    /**
     * Player has finished playing the video.
     */
    ENDED,
    /**
     * Player is playing a video
     */
    PLAYING,
    /**
     * Player has paused the currently playing video.
     */
    PAUSED,
    /**
     * Player is buffering a video.
     */
    BUFFERING,
    /**
     * Player has cued the video.
     */
    VIDEO_CUED
}
