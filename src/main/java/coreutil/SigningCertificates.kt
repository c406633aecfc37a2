/*
 * Reads an installed package's signing certificates from PackageManager and turns each into a
 * SHA-1 digest string via TokenGenerator.encode. API 28 and later read signingInfo; older releases
 * read the deprecated signatures array and keep only its first entry. Any exception during the
 * lookup yields an empty list.
 */
package coreutil

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import app.util2.getPackageInfoCompat

object SigningCertificates {
    /**
     * Returns the hashed signatures of your app from one or more signing certificates.
     */
    fun Context.getAppSignatures(packageName: String): List<String> {
        return try {
            if (Build.VERSION.SDK_INT >= 28) {
                packageManager.getPackageInfoCompat(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo?.run {
                    when {
                        // With several signers, apkContentsSigners lists all current ones; with a
                        // single signer, signingCertificateHistory also includes rotated past
                        // certificates, so the result can hold more than one hash.
                        hasMultipleSigners() -> apkContentsSigners
                        else -> signingCertificateHistory
                    }
                }?.map {
                    hashSignature(it)
                } ?: emptyList()
            } else {
                @Suppress("DEPRECATION")
                val signatures = packageManager.getPackageInfoCompat(
                    packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures
                if (signatures.isNullOrEmpty()) {
                    emptyList()
                } else {
                    listOf(hashSignature(signatures[0]))
                }
            }
        } catch (e: Exception) {
            // Any failure, such as an unknown package name, ends as an empty list, the same result
            // as having no signatures.
            emptyList()
        }
    }

    /**
     * Hashes the signature to SHA-1.
     */
    private fun hashSignature(signature: Signature): String {
        val data = signature.toByteArray()
        return try {
            val messageDigest = MessageDigest.getInstance("SHA-1")
            val digestBytes = messageDigest.digest(data)
            TokenGenerator.encode(digestBytes)
        } catch (e: NoSuchAlgorithmException) {
            // Return plain data if hashing fails
            String(data)
        }
    }
}
