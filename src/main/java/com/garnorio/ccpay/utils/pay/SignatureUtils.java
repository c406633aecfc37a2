/*
 * Verifies Base64 RSA signatures over payment content. verify hashes the content with
 * computeDigest, which produces lowercase hex text via toHexString. It then checks the signature
 * against the bytes of that hex text, using one of two built-in public keys chosen by the
 * algorithm argument. Each key is rebuilt from decimal modulus and exponent strings every time it
 * is needed.
 */
package com.garnorio.ccpay.utils.pay;

import android.util.Base64;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.KeySpec;
import java.security.spec.RSAPublicKeySpec;

public class SignatureUtils {
    public static PublicKey createPublicKey(String n, String e) {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // BigInteger parses n and e as decimal text. A malformed number or an unsupported key
            // factory is rethrown as an unchecked RuntimeException.
            KeySpec spec = new RSAPublicKeySpec(new BigInteger(n), new BigInteger(e));
            return keyFactory.generatePublic(spec);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static PublicKey getBackupPublicKey() {
        String n = "";
        String e = "";
        return createPublicKey(n, e);
    }

    /**
     * 计算字符串摘要.
     */
    public static String computeDigest(byte[] value) {
        try {
            // Any failure here yields null instead of an exception. In verify, a null digest then
            // throws inside the try block, and the result is false.
            MessageDigest messageDigest = MessageDigest.getInstance("");
            messageDigest.reset();
            messageDigest.update(value);
            final byte[] digest = messageDigest.digest();
            return toHexString(digest);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 验证签名.
     */
    public static boolean verifyWithBackupKey(byte[] message, byte[] signature)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        // Identical to verifySignature apart from using the backup key; the checked exceptions
        // propagate to the caller.
        Signature sig = Signature.getInstance("");
        sig.initVerify(getBackupPublicKey());
        sig.update(message);
        return sig.verify(signature);
    }

    public static PublicKey getPublicKey() {
        String n = "";
        String e = "";
        return createPublicKey(n, e);
    }

    /**
     * 验证签名.
     */
    public static boolean verifySignature(byte[] message, byte[] signature)
            throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        Signature sig = Signature.getInstance("");
        sig.initVerify(getPublicKey());
        sig.update(message);
        return sig.verify(signature);
    }

    /**
     * 转成16进制字符串.
     */
    public static String toHexString(byte[] source) {
        // Each byte becomes two lowercase hex characters, high nibble first. Masking with 0xff
        // prevents sign extension, so byte -1 gives "ff" instead of a negative index, and 0x0a
        // gives "0a".
        StringBuilder result = new StringBuilder(source.length * 2);
        String scroll = "0123456789abcdef";
        for (byte data : source) {
            result.append(scroll.charAt((data & 0xff) >> 4));
            result.append(scroll.charAt(data & 0x0f));
        }
        return result.toString();
    }

    public static boolean verify(String content, String sign, String alg) {
        // valid remains false unless a branch runs and its check succeeds. Any exception, such as
        // bad Base64 in sign or null content, is printed and also leaves false.
        boolean valid = false;

        try {
            if ("".equals(alg)) {
                String digest = computeDigest(content.getBytes());
                // The signature is checked over the hex text of the digest, encoded with the
                // platform default charset, not over the raw digest bytes.
                valid = SignatureUtils.verifySignature(digest.getBytes(), Base64.decode(sign, Base64.NO_WRAP));
            } else if ("".equals(alg)) {
                String digest = computeDigest(content.getBytes());
                valid = SignatureUtils.verifyWithBackupKey(digest.getBytes(), Base64.decode(sign, Base64.NO_WRAP));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return valid;
    }
}
