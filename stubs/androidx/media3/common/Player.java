package androidx.media3.common;

/**
 * Stand-in for media3's Player (androidx.media3 is not served on Maven Central): the members the
 * news video uses. States are media3's: 1 idle, 2 buffering, 3 ready, 4 ended.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void seekTo(long positionMs);

    long getDuration();

    long getCurrentPosition();

    int getPlaybackState();

    void setVolume(float volume);

    void stop();

    void release();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** Stand-in for media3's Player.Listener: only the playback state change is reported. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }
    }
}
