package com.garnorio.ccpay.utils.record.a.a;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * H.264 encoder fed from a Surface at 24 fps, with a key frame every 10 seconds. Its output goes
 * to the callback.
 */
public class VideoEncoder {
    private MediaCodec mediaCodec;
    private Surface inputSurface;

    public VideoEncoder(int width, int height, int bitRate, VideoEncoderCallback callback) {
        try {
            final String MIME_TYPE = "video/avc";
            final int FRAME_RATE = 24;
            final int IFRAME_INTERVAL = 10;
            MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
            // The surface color format makes the codec take frames from createInputSurface instead
            // of byte buffers.
            format.setInteger(MediaFormatReflect.getKeyColorFormat(), MediaFormatReflect.getColorFormatSurface());
            format.setInteger(MediaFormatReflect.getKeyBitRate(), bitRate);
            format.setInteger(MediaFormatReflect.getKeyFrameRate(), FRAME_RATE);
            format.setInteger(MediaFormatReflect.getKeyIFrameInterval(), IFRAME_INTERVAL);
            mediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
            mediaCodec.configure(format, null, null, MediaCodecReflect.getConfigureFlagEncode());
            // setCallback must come before start. createInputSurface must come after configure and
            // before start.
            mediaCodec.setCallback(callback);
            inputSurface = mediaCodec.createInputSurface();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Surface getSurface() {
        return inputSurface;
    }

    public void release() {
        if (mediaCodec != null) {
            try {
                mediaCodec.stop();
                mediaCodec.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaCodec = null;
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
    }

    /**
     * Throws if construction failed and left the codec null.
     */
    public void start() {
        mediaCodec.start();
    }
}
