package com.garnorio.ccpay.utils.record.a.a;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.garnorio.ccpay.utils.record.a.SurfaceRecorder;

import java.nio.ByteBuffer;

/**
 * Forwards encoded H.264 frames to the recorder. Input arrives through the surface, so input
 * callbacks do nothing.
 */
public class VideoEncoderCallback extends MediaCodec.Callback {
    private int trackIndex = 0;
    private SurfaceRecorder recorder;

    public VideoEncoderCallback(SurfaceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        // Frames arriving before the tracks are ready are dropped, but still released.
        if (recorder.isTrackReady()) {
            ByteBuffer encodedData = codec.getOutputBuffer(index);
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                long time = System.nanoTime() / 1000;
                // Uses the recorder's shared offset. The first sample sets it, and samples earlier
                // than the last written time are skipped.
                if (recorder.getTimeOffset() == 0) recorder.setTimeOffset(time);
                if (time >= recorder.getTimeOffset()) {
                    info.presentationTimeUs = time;
                    encodedData.position(info.offset);
                    encodedData.limit(info.offset + info.size);
                    recorder.writeSampleData(trackIndex, encodedData, info);
                    recorder.setTimeOffset(time);
                }
            }
        }
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        // Adds the video track once. Its index is used for every later write.
        if (!recorder.isTrackReady()) trackIndex = recorder.addTrack(format);
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
    }
}
