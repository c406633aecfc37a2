package com.ixtenix.promo.news.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.d_2;

import news.NewsVideoListener;

import ob.a_2;
import ob.b_2;

import q1.f0_2;

public class NewsVideoView extends d_2 {

    public static final a_2 LOG = b_2.a("NewsVideoViewNew");

    public AppCompatImageView thumbnailView;
    public f0_2 player;
    public SharedPreferences preferences;

    public NewsVideoListener listener;
    public String videoUrl;

    public boolean completed;

    public NewsVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Returns a percentage from 0 to 100. For example, position 15000 with a value of 60000 from
     * e0 gives 25. Without a player, it gives 100 only after completion, and 0 otherwise.
     */
    public float getPlayerCompleteRate() {
        if (null != player) {
            long duration = player.e0();
            return (player.getCurrentPosition() * 1.f / duration) * 100;
        } else if (completed) {
            return 100f;
        }
        return 0f;
    }

    public void setPlayWhenReady(boolean playerWhenReady) {
        if (null != player) {
            // Does nothing when no player is attached.
            player.m0(playerWhenReady);
        }
    }
}
