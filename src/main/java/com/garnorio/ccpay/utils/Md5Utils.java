/*
 * Produces a 32-character lowercase hex MD5 digest either of a file's contents or of a string's
 * bytes.
 */
package com.garnorio.ccpay.utils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class Md5Utils {
    // 获取指定文件MD5值的辅助方法
    public static String getFileMd5(File file) {
        // Directories and missing paths return null without opening anything.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // The file is hashed in 1024-byte chunks, so it is never held in memory as a whole.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            // After any failure the stream is closed if it was opened, and null is returned.
            return null;
        }
        BigInteger bigInt = new BigInteger(1, digest.digest());
        // toString(16) drops leading zeros, so a digest whose first byte is 0x0a produces 31
        // characters, and one '0' is added.
        StringBuilder fileMd5 = new StringBuilder(bigInt.toString(16));
        while (fileMd5.length() < 32) {
            fileMd5.insert(0, '0');
        }
        return fileMd5.toString();
    }

    // 获取字符串的MD5
    public static String getStringMd5(String text) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        // getBytes() uses the platform default charset, so the digest of non-ASCII text depends on
        // that charset.
        byte[] bytes = digest.digest(text.getBytes());
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int unsignedByte = bytes[i] & 0xff;
            // Bytes below 16 are padded so that each byte gives two characters, for example 0x0f
            // gives "0f".
            if (unsignedByte < 16) {
                buffer.append("0");
            }
            buffer.append(Integer.toHexString(unsignedByte));
        }
        return buffer.toString();
    }
}
