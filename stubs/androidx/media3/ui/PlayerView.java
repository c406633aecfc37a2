package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Stand-in for media3's PlayerView (not served on Maven Central): a frame holding the TextureView
 * the player draws into.
 */
public class PlayerView extends FrameLayout {
    private final TextureView textureView;
    private Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(Player player) {
        this.player = player;
        if (player instanceof ExoPlayer) {
            ((ExoPlayer) player).setVideoTextureView(textureView);
        }
    }

    public Player getPlayer() {
        return player;
    }

    public View getVideoSurfaceView() {
        return textureView;
    }
}
