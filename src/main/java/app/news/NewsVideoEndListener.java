package app.news;

import android.view.TextureView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.ixtenix.promo.news.ui.NewsVideoView;

import news.NewsVideoListener;

/**
 * The news video's playback states: the project part of VideoPlayerListener, whose other members
 * are the player's own internals (left out). Ended shows the end views and releases the player once.
 */
public final class NewsVideoEndListener implements Player.Listener {
    public final NewsVideoView videoView;

    public NewsVideoEndListener(NewsVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == 3) {
            // Ready at the start: the end listener must be there.
            if (videoView.getPlayerCompleteRate() == 0.0f) {
                videoView.listener.getClass();
            }
        } else if (state == 4) {
            NewsVideoListener listener = videoView.listener;
            // The end views replace the player view only when the surface is a TextureView.
            if (listener.playerView.getVideoSurfaceView() instanceof TextureView) {
                listener.completedView.setVisibility(0);
                if (listener.data.action != null) {
                    listener.actionButton.setVisibility(0);
                    listener.actionIcon.setVisibility(0);
                }
                listener.playerView.setVisibility(4);
            }
            videoView.completed = true;
            ExoPlayer player = videoView.player;
            // A repeated ended state finds the player already released.
            if (player != null) {
                player.release();
                videoView.player = null;
            }
        }
    }
}
