package com.garnorio.ccpay.utils.record.a.a;

/**
 * Looks up MediaFormat and MediaCodecInfo constants by reflection. Each getter throws when the
 * class or field is missing, so callers catch broadly.
 */
public class MediaFormatReflect {
    public static String getKeyColorFormat() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        // Key strings come from toString of the static field value.
        return getMediaFormatClass().getDeclaredField("KEY_COLOR_FORMAT").get(null).toString();
    }
    public static String getKeyBitRate() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        return getMediaFormatClass().getDeclaredField("KEY_BIT_RATE").get(null).toString();
    }
    public static String getKeyFrameRate() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        return getMediaFormatClass().getDeclaredField("KEY_FRAME_RATE").get(null).toString();
    }
    public static String getKeyIFrameInterval() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        return getMediaFormatClass().getDeclaredField("KEY_I_FRAME_INTERVAL").get(null).toString();
    }
    public static String getKeyAacProfile() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        return getMediaFormatClass().getDeclaredField("KEY_AAC_PROFILE").get(null).toString();
    }
    public static Class getMediaFormatClass() throws ClassNotFoundException {
        return Class.forName("android.media.MediaFormat");
    }

    /**
     * 获取Surface参数
     */
    public static int getColorFormatSurface() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        // Nested classes are named with '$', as Class.forName requires.
        return Class.forName("android.media.MediaCodecInfo$CodecCapabilities").getDeclaredField("COLOR_FormatSurface").getInt(null);
    }

    /**
     * Profile value for AAC-LC, set under the AAC profile key.
     */
    public static int getAacObjectLc() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        return Class.forName("android.media.MediaCodecInfo$CodecProfileLevel").getDeclaredField("AACObjectLC").getInt(null);
    }
}
