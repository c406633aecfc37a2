package coreutil

import java.security.MessageDigest

/**
 * Turns bytes into tokens: lowercase hex, two digits per byte.
 */
object TokenGenerator {
    @JvmStatic
    fun encode(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    /** A token derived from [seed]: the hex SHA-1 digest of its UTF-8 bytes. */
    @JvmStatic
    fun generate(seed: String): String = encode(MessageDigest.getInstance("SHA-1").digest(seed.toByteArray(Charsets.UTF_8)))
}
