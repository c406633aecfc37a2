package com.garnorio.ccpay.widget.video;

/**
 * The owner of a video view hears when it enters or leaves full screen.
 */
public interface VideoViewExAction {
    void onFullScreenChanged(boolean fullScreen);
}
