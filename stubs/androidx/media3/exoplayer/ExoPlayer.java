package androidx.media3.exoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for media3's ExoPlayer (not served on Maven Central), playing through the platform
 * MediaPlayer: prepare loads the item asynchronously, READY and ENDED are reported to the
 * listeners on the main thread, and the picture goes to the TextureView the PlayerView gives it.
 */
public final class ExoPlayer implements Player {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private MediaItem mediaItem;
    private Surface surface;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private float volume = 1f;

    private ExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new ExoPlayer(context);
        }
    }

    /** Where the PlayerView stand-in draws the video. */
    public void setVideoTextureView(TextureView textureView) {
        if (textureView == null) {
            return;
        }
        SurfaceTexture texture = textureView.getSurfaceTexture();
        if (texture != null) {
            setSurface(new Surface(texture));
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture t, int width, int height) {
                setSurface(new Surface(t));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture t, int width, int height) {
                // The MediaPlayer scales to the surface itself.
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture t) {
                setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture t) {
                // Frames need no handling here.
            }
        });
    }

    private void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public void prepare() {
        if (mediaItem == null || mediaPlayer != null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mp.setVolume(volume, volume);
            setState(STATE_READY);
            if (playWhenReady) {
                mp.start();
            }
        });
        player.setOnCompletionListener(mp -> setState(STATE_ENDED));
        player.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ENDED);
            return true;
        });
        try {
            player.setDataSource(context, mediaItem.uri);
            if (surface != null) {
                player.setSurface(surface);
            }
            setState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (Exception e) {
            setState(STATE_ENDED);
        }
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        main.post(() -> {
            for (Listener listener : listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        });
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && state == STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        if (mediaPlayer != null && state == STATE_READY) {
            mediaPlayer.seekTo((int) positionMs);
        }
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && state == STATE_READY ? mediaPlayer.getDuration() : 0L;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && state == STATE_READY ? mediaPlayer.getCurrentPosition() : 0L;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
