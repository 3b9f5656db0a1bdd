package app.youtube.player;

public enum VideoQuality {

    /**
     * Quality is unknown.
     */
    UNKNOWN,

    /**
     * SMALL, MEDIUM and LARGE name no resolution; only HD720 and above do.
     */
    SMALL,

    MEDIUM,

    LARGE,

    /**
     * Player resolution of 720p.
     */
    HD720,

    /**
     * Player resolution of 1080p.
     */
    HD1080,

    /**
     * Player resolution higher than 1080p.
     */
    HIGH_RES,

    DEFAULT
}
