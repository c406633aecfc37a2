package news;

import android.view.View;

import androidx.media3.ui.PlayerView;

/**
 * The views of a news page's video: the player, the views shown when the video has ended and the
 * action the creative offers (data.action, null when it offers none).
 */
public final class NewsVideoListener {
    public PlayerView playerView;
    public View completedView;
    public View actionButton;
    public View actionIcon;
    public final Data data = new Data();

    public static final class Data {
        public String action;
    }
}
