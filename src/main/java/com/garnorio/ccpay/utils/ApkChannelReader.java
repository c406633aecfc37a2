/*
 * Reads a channel string that has been appended after the end of an APK file. If nothing can be
 * read, it returns a default supplied by the caller. getChannel finds the APK path by reflection
 * on the context object, and readCommentString wraps readCommentBytes so that any failure becomes
 * null. readCommentBytes first calls readTrailer to parse the last bytes of the file, then keeps
 * walking backwards through the fields stored before them. Every read goes through readFullyAt,
 * which seeks to an absolute offset, so the only state these methods share is a running offset
 * that moves toward the start of the file.
 */
package com.garnorio.ccpay.utils;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class ApkChannelReader {
    private static byte[] readCommentBytes(File apkFile) throws IOException {
        byte[] magicBytes = "MCPT".getBytes("UTF-8");
        byte[] buffer = new byte[magicBytes.length];
        RandomAccessFile randomAccessFile = new RandomAccessFile(apkFile, "r");
        try {
        // 读取Trailer结构
        Object[] trailer = readTrailer(randomAccessFile);
        // trailer[0] is a boxed Long holding the offset of the trailer's version text. Each field
        // before it is read by subtracting that field's size from this offset.
        long startIndex = Long.parseLong(trailer[0].toString());
        String version = (String) trailer[1];


        byte[] result = null;
        // Only version "1.1" is parsed. A missing magic gives a null version, and that, like any
        // other version, leaves result null. The String constructor in readCommentString then
        // throws, and the exception is turned into null.
        if ("1.1".equals(version)) {
            // The single byte just before the version text is stepped over without being
            // interpreted.
            buffer = new byte[1];
            readFullyAt(randomAccessFile, startIndex - buffer.length, buffer);
            startIndex -= buffer.length;

            buffer = new byte[2];
            readFullyAt(randomAccessFile, startIndex - buffer.length, buffer);
            startIndex -= buffer.length;
            // With a version "1.1" of 3 bytes in a file of length L, the magic is at L-4, the
            // version length at L-6, the version at L-9, the skipped byte at L-10 and this length
            // at L-12. The payload of m bytes then starts at L-12-m.
            short commentLength = readShortLittleEndian(buffer, 0);
            buffer = new byte[commentLength];

            readFullyAt(randomAccessFile, startIndex - buffer.length, buffer);
            // The payload is stored as Base64 text, and the decoded bytes are the channel.
            result = base64Decode(buffer);
        }

        return result;
        } finally {
            // Closing in finally releases the file even when a seek or readFully throws, for
            // example on a truncated file.
            randomAccessFile.close();
        }
    }

    /**
     * 从ApkFile读取Trailer结构。
     *
     * @param apkFile ApkFile对象。
     * @return Trailer结构数组。
     */
    private static Object[] readTrailer(RandomAccessFile apkFile) throws IOException {
        byte[] magicBytes = "MCPT".getBytes("UTF-8");
        // The magic takes up the last 4 bytes of the file, so all offsets are counted back from
        // length - 4.
        long startIndex = apkFile.length() - magicBytes.length;
        byte[] magicBuffer = new byte[magicBytes.length];
        readFullyAt(apkFile, startIndex, magicBuffer);
        String comment = null;

        // 检查是否存在Magic和Comment
        if (Arrays.equals(magicBuffer, magicBytes)) {
            // 分别读取comment和comment的长度
            byte[] commentBuffer = new byte[2];
            readFullyAt(apkFile, startIndex - commentBuffer.length, commentBuffer);
            startIndex -= commentBuffer.length;
            short commentLength = readShortLittleEndian(commentBuffer, 0);
            commentBuffer = new byte[commentLength];
            readFullyAt(apkFile, startIndex - commentBuffer.length, commentBuffer);
            startIndex -= commentBuffer.length;
            comment = new String(commentBuffer, "UTF-8");
        }
        // Without the magic, the returned offset is length - 4 and the version is null, which the
        // version check in readCommentBytes rejects.
        return new Object[]{startIndex, comment};
    }

    /**
     * 从文件指定位置开始读取数据。
     * <p>
     * 此方法将文件指针定位到指定的起始位置，并读取与缓冲区大小相等的数据。
     *
     * @param randomAccessFile 用于读取数据的RandomAccessFile对象。
     * @param startPosition          读取数据的起始位置。
     * @param buffer           读取数据的缓冲区。
     */
    private static void readFullyAt(RandomAccessFile randomAccessFile, long startPosition, byte[] buffer) throws IOException {
        // 将文件指针移动到指定的起始位置
        randomAccessFile.seek(startPosition);
        // 读取数据到缓冲区
        randomAccessFile.readFully(buffer);
    }

    private static String readCommentString(File apkFile) {
        try {
            // Any exception thrown while reading, decoding or building the string gives null,
            // which getChannel treats the same as an empty channel.
            return new String(readCommentBytes(apkFile), "UTF-8");
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * 获取渠道信息。
     * <p>
     * 从 APK 文件中读取渠道字符串，如果读取失败或为空，则返回默认渠道。
     *
     * @param context        应用程序上下文。
     * @param defaultChannel 默认渠道。
     * @return 渠道信息。
     */
    public static String getChannel(Object context, String defaultChannel) {
        // 获取 APK 路径
        String path = getApkPath(context);
        // 从 APK 字节中读取渠道字符串
        String channelString = readCommentString(new File(path));
        // 如果渠道字符串为空或为空字符串，则使用默认渠道
        if (channelString == null || channelString.length() == 0) {
            // An empty decoded payload also falls back to the default, not only a failed read.
            channelString = defaultChannel;
        }
        return channelString;
    }

    /**
     * 获取APK的路径。
     * <p>
     * 通过反射调用上下文对象的getPackageCodePath方法来获取APK的路径。
     *
     * @param context 上下文对象。
     * @return APK的路径。
     */
    private static String getApkPath(Object context) {
        // Reflection lets any object with a public no-argument getPackageCodePath be passed, such
        // as an Android Context. A missing method, or a result that is not a String, ends in the
        // catch block.
        try {
            // 获取getPackageCodePath方法的Method对象
            Method method = context.getClass().getMethod("getPackageCodePath");

            // 调用方法并获取返回值
            return (String) method.invoke(context);
        } catch (Exception exception) {
            // 返回null，表示无法获取APK路径
            return null;
        }
    }

    /**
     * Base64解码
     *
     * @param input Base64编码的字节数组
     * @return 解码后的字节数组
     */
    private static byte[] base64Decode(byte[] input) {
        // Android's Base64.decode throws IllegalArgumentException on malformed input, and
        // readCommentString catches it.
        return Base64.decode(input, Base64.DEFAULT);
    }

    /**
     * 读取小端序的短整型数据
     *
     * @param bytes  字节数组
     * @param offset 开始读取的位置
     * @return 读取到的短整型数据
     */
    private static short readShortLittleEndian(byte[] bytes, int offset) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(bytes[offset]);
        buffer.put(bytes[offset + 1]);
        // The puts have moved the buffer position to 2, so an absolute getShort(0) is needed. For
        // example, bytes {0x05, 0x00} give 5.
        return buffer.getShort(0);
    }
}
