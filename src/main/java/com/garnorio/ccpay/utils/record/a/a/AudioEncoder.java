package com.garnorio.ccpay.utils.record.a.a;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaRecorder;

/**
 * Captures microphone PCM at 44100 Hz and encodes it as one-channel AAC-LC at 64 kbps through an
 * asynchronous MediaCodec callback.
 */
public class AudioEncoder {
    private MediaCodec mediaCodec;
    private AudioRecord audioRecord;
    private int mSampleRate = 44100;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int channelConfig = AudioFormat.CHANNEL_IN_DEFAULT;
    private int bufferSize;
    public AudioEncoder(AudioEncoderCallback callback, Muxer muxer) {
        try {
            // 音频PCM数据 采集
            bufferSize = AudioRecord.getMinBufferSize(mSampleRate, channelConfig, audioFormat);
            // Recording begins at construction, ahead of start(). Any exception in the constructor
            // is only printed, and fields set after it stay null.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, mSampleRate, channelConfig, audioFormat, bufferSize);
            audioRecord.startRecording();

            final String MIME_TYPE = "audio/mp4a-latm";
            final int CHANNEL_COUNT = 1;
            final int BIT_RATE = 64000;
            MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, mSampleRate, CHANNEL_COUNT);

            // Keys and constants are read by reflection. A missing field throws and lands in the
            // catch below.
            format.setInteger(MediaFormatReflect.getKeyAacProfile(), MediaFormatReflect.getAacObjectLc());
            format.setInteger(MediaFormatReflect.getKeyBitRate(), BIT_RATE);
            mediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
            mediaCodec.configure(format, null, null, MediaCodecReflect.getConfigureFlagEncode());
            // The callback reads PCM through this encoder, so the link is made before setCallback
            // can deliver buffers.
            callback.setAudioEncoder(this);
            mediaCodec.setCallback(callback);
            // 预期视频和音频编码器
            muxer.setExpectedTrackCount(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AudioRecord getAudioRecord() {
        return audioRecord;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * 释放mediaCodec和audioRecord
     */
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
        if (audioRecord != null) {
            audioRecord.setRecordPositionUpdateListener(null);
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }


    /**
     * Any exception is swallowed here, including one from a codec left null by a failed
     * constructor.
     */
    public void start() {
        try {
            mediaCodec.start();
        } catch (Exception e) {
        }
    }

}
