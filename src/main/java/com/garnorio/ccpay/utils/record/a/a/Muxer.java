package com.garnorio.ccpay.utils.record.a.a;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;

/**
 * Wraps MediaMuxer for MPEG-4 output. It starts itself once the expected number of tracks has been
 * added, and refuses tracks after that.
 */
public class Muxer {
    private MediaMuxer mediaMuxer;
    /**
     * Defaults to one track. The audio encoder raises it to two.
     */
    private int expectedTrackCount = 1;
    private int trackCount;
    private boolean started = false;


    public Muxer(String path) {
        try {
            started = false;

            // A failed constructor leaves mediaMuxer null and is only printed.
            mediaMuxer = new MediaMuxer(path, MuxerFormatReflect.getMuxerOutputFormatMpeg4());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    synchronized public int addTrack(MediaFormat format) {

        int index = -1;
        // MediaMuxer accepts tracks only before it starts.
        if (started) throw new IllegalStateException("muxer already started");
        try {
            index = mediaMuxer.addTrack(format);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("muxer can not addTrack");
        }

        trackCount++;
        // 只有视频和音频已经就绪才能去启动Muxer
        start();
        return index;
    }

    synchronized public boolean isStarted() {
        return started;
    }

    public synchronized void release() {
        if (mediaMuxer != null) {
            try {
                mediaMuxer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mediaMuxer.release();
            }
            mediaMuxer = null;
        }
    }

    synchronized public boolean start() {
        // Only an exact match starts the muxer. Otherwise this returns the current started flag.
        if (trackCount == expectedTrackCount) {
            try {
                mediaMuxer.start();
            } catch (Exception e) {
                throw new IllegalStateException("muxer can not be init");
            }
            started = true;
        }
        return started;
    }

    /**
     * Set this before tracks are added, because the count is compared only in start(), which
     * addTrack calls.
     */
    public void setExpectedTrackCount(int trackCount) {
        this.expectedTrackCount = trackCount;
    }

    /**
     * Write errors are printed, not rethrown, so a bad sample does not escape the codec callback.
     */
    synchronized public void writeSampleData(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        try {
            mediaMuxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
