package com.garnorio.ccpay.utils.record.a.a;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.garnorio.ccpay.utils.record.a.SurfaceRecorder;

import java.nio.ByteBuffer;

/**
 * Feeds microphone PCM into the AAC encoder and forwards encoded frames to the recorder once its
 * tracks are ready.
 */
public class AudioEncoderCallback extends MediaCodec.Callback {
    private AudioEncoder audioEncoder;
    private int trackIndex = 0;
    private SurfaceRecorder recorder;

    public AudioEncoderCallback(SurfaceRecorder recorder) {
        this.recorder = recorder;
    }
    public void setAudioEncoder(AudioEncoder audioRecord) {
        this.audioEncoder = audioRecord;
    }
    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        ByteBuffer inputBuffer = codec.getInputBuffer(index);
        int size = audioEncoder.getBufferSize();
        // Read no more than the codec input buffer can hold.
        if (size > inputBuffer.capacity()) size = inputBuffer.capacity();

        byte[] audioData = new byte[size];
        audioEncoder.getAudioRecord().read(audioData, 0, size);
        inputBuffer.clear();
        inputBuffer.put(audioData);
        // 发送
        codec.queueInputBuffer(index, 0, size, System.nanoTime() / 1000, 0);
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        ByteBuffer outputBuffer = codec.getOutputBuffer(index);
        // Codec-config buffers are never written as samples. Every other buffer is dropped until
        // the tracks are ready.
        if (recorder.isTrackReady() && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
            long time = System.nanoTime() / 1000;
            // A zero offset means nothing has been written yet, so this sample sets it. Samples
            // earlier than the last written time are skipped, which keeps timestamps
            // non-decreasing.
            if (recorder.getTimeOffset() == 0) recorder.setTimeOffset(time);
            if (time >= recorder.getTimeOffset()) {
                info.presentationTimeUs = time;
                outputBuffer.position(info.offset);
                outputBuffer.limit(info.offset + info.size);
                recorder.writeSampleData(trackIndex, outputBuffer, info);
                recorder.setTimeOffset(time);
            }
        }
        // Every output buffer goes back to the codec, whether it was written or not.
        codec.releaseOutputBuffer(index, false);
    }
    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {}
    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        // Adds the audio track once, before the tracks are ready. The returned index is used for
        // every later write.
        if (!recorder.isTrackReady()) trackIndex = recorder.addTrack(format);
    }
}
