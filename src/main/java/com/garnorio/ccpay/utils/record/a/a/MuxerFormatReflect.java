package com.garnorio.ccpay.utils.record.a.a;

/**
 * Reads the MPEG-4 constant of MediaMuxer.OutputFormat by reflection. It throws if the field is
 * absent.
 */
public class MuxerFormatReflect {
    public static Class getMuxerOutputFormatClass() throws ClassNotFoundException {
        return Class.forName("android.media.MediaMuxer$OutputFormat");
    }
    public static int getMuxerOutputFormatMpeg4() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class outputFormatClass = getMuxerOutputFormatClass();
        return outputFormatClass.getDeclaredField("MUXER_OUTPUT_MPEG_4").getInt(null);
    }

}
