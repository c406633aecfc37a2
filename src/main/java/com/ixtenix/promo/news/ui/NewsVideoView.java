/*
 * PlayerView subclass that holds an ExoPlayer given to it from outside and reports how far
 * playback has got as a percentage. Playback control goes through the stored player when one is
 * set. Without a player, setPlayWhenReady does nothing and the reported progress depends only on
 * the completed flag.
 */
package com.ixtenix.promo.news.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import news.NewsVideoListener;

import logging.Logger;
import logging.LoggerFactory;

public class NewsVideoView extends PlayerView {

    public static final Logger LOG = LoggerFactory.getLogger("NewsVideoViewNew");

    public AppCompatImageView thumbnailView;
    public ExoPlayer player;
    public SharedPreferences preferences;

    public NewsVideoListener listener;
    public String videoUrl;

    /**
     * Read by getPlayerCompleteRate only when no player is set.
     */
    public boolean completed;

    public NewsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Returns a percentage from 0 to 100. For example, position 15000 with a value of 60000 from
     * getDuration gives 25. Without a player, it gives 100 only after completion, and 0 otherwise.
     */
    public float getPlayerCompleteRate() {
        if (null != player) {
            long duration = player.getDuration();
            // Multiplying by 1.f makes the division floating point, so a position below the
            // duration is not truncated to 0.
            return (player.getCurrentPosition() * 1.f / duration) * 100;
        } else if (completed) {
            return 100f;
        }
        return 0f;
    }

    public ExoPlayer getExoPlayer() {
        return player;
    }

    public void setExoPlayer(ExoPlayer exoPlayer) {
        // Replaces the stored reference. The previously stored player is not touched here.
        player = exoPlayer;
    }

    public void setPlayWhenReady(boolean playerWhenReady) {
        if (null != player) {
            player.setPlayWhenReady(playerWhenReady);
        }
    }
}
