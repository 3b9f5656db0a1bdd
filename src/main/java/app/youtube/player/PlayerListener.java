package app.youtube.player;

public interface PlayerListener {
    void onReady();

    /**
     * Both video callbacks pass the video id and a float fraction. This interface sets no range
     * for it.
     */
    void onVideoLoad(String videoId, float fraction);

    void onVideoProgress(String videoId, float fraction);

    void onApiChange();

    /**
     * Adds a listener to the player.
     */
    boolean addListener(df.c_2 listener);

    /**
     * Removes a listener from the player.
     */
    boolean removeListener(df.c_2 listener);
}
