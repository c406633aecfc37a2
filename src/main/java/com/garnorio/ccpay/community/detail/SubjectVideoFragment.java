/*
 * Hosts one VideoViewEx from its layout and passes path, title, full-screen and back calls to it;
 * each setter does nothing until initViews finds the view and again after releaseContent. Playback
 * pauses in onPause and starts in onResume, so the video follows the fragment's lifecycle.
 */
package com.garnorio.ccpay.community.detail;

import android.view.View;

import com.garnorio.ccpay.page.base.BaseHandlerFragment;
import com.garnorio.ccpay.widget.video.VideoViewEx;
import com.garnorio.pay.sdk.community.R;

public class SubjectVideoFragment extends BaseHandlerFragment {

    private VideoViewEx videoView;

    @Override
    public void releaseContent() {
        if (videoView != null) {
            videoView.setVideoViewExAction(null);
            videoView.removeAllViews();
            videoView = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lion_layout_media_videoview;
    }

    @Override
    public void initViews(View view) {
        this.videoView = view.findViewById(R.id.lion_layout_media_videoview);

    }

    /**
     * Unlike the setters, this and isVideoFullScreen read videoView without a null check, so they
     * must only run between initViews and releaseContent.
     */
    public boolean isFullScreen() {
        return videoView.isFullScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 将视频暂停
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开始播放
        if (videoView != null) {
            videoView.start();
        }
    }

    public void setFullScreen(boolean isFull) {
        if (videoView != null) {
            videoView.setFullScreen(isFull);
        }
    }

    public void setVideoPath(String path) {
        if (videoView != null) {
            videoView.setVideoPath(path);
        }
    }

    public void setVideoTitle(String title) {
        if (videoView != null) {
            videoView.setVideoTitle(title);
        }
    }


    public boolean isVideoFullScreen() {
        return videoView.isVideoFullScreen();
    }

    @Override
    public boolean handleBack() {
        // Returns false once the view is gone, leaving back to the caller.
        return videoView != null && videoView.handleBack();
    }
}
