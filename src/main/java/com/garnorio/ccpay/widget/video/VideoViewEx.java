package com.garnorio.ccpay.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * A subject's video: the player with its controls and the title over it. In full screen it fills
 * its parent and the title is hidden; back leaves full screen first.
 */
public class VideoViewEx extends FrameLayout {

    private VideoView videoView;
    private TextView titleView;
    private VideoViewExAction action;
    private String videoPath;
    private boolean fullScreen;
    private int normalWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int normalHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public VideoViewEx(Context context) {
        super(context);
        buildViews(context);
    }

    public VideoViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildViews(context);
    }

    private void buildViews(Context context) {
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        videoView.setMediaController(new MediaController(context));
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setVideoViewExAction(VideoViewExAction action) {
        this.action = action;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        if (videoView != null && !TextUtils.isEmpty(path)) {
            videoView.setVideoPath(path);
        }
    }

    public void setVideoTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Plays once a path is set.
     */
    public void start() {
        if (videoView != null && !TextUtils.isEmpty(videoPath)) {
            videoView.start();
        }
    }

    public void pause() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void setFullScreen(boolean isFull) {
        if (fullScreen == isFull) {
            return;
        }
        fullScreen = isFull;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            if (isFull) {
                normalWidth = params.width;
                normalHeight = params.height;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = normalWidth;
                params.height = normalHeight;
            }
            setLayoutParams(params);
        }
        if (titleView != null) {
            titleView.setVisibility(isFull ? View.GONE : View.VISIBLE);
        }
        if (action != null) {
            action.onFullScreenChanged(isFull);
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Full screen with a video in it.
     */
    public boolean isVideoFullScreen() {
        return fullScreen && !TextUtils.isEmpty(videoPath);
    }

    /**
     * Back leaves full screen and is taken; otherwise it goes on to the page.
     */
    public boolean handleBack() {
        if (fullScreen) {
            setFullScreen(false);
            return true;
        }
        return false;
    }
}
