package com.garnorio.ccpay.utils.record.a.a;

/**
 * Reads MediaCodec constants by reflection. A lookup throws if the class or field is absent.
 */
public class MediaCodecReflect {
    public static Class getMediaCodecClass() throws ClassNotFoundException {
        return Class.forName("android.media.MediaCodec");

    }
    public static int getConfigureFlagEncode() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        return getMediaCodecClass().getDeclaredField("CONFIGURE_FLAG_ENCODE").getInt(null);
    }
}
