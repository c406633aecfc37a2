/*
 * Returns the app's private .uid file to the caller as an activity result. It builds a result
 * intent, and if the file is missing or no URI comes back, it cancels with empty data. Otherwise
 * it returns RESULT_OK with the content URI and its MIME type. The activity finishes in every
 * case.
 */
package com.ixtenix.felis.core.info.uid.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import java.io.File

internal class LocalUidFileProviderActivity : Activity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(packageName + ".ACTION_RETURN_FILE")

        val file = File(filesDir, ".uid")

        if (!file.exists()) {
            intent.setDataAndType(null, "")
            setResult(RESULT_CANCELED, intent)
            finish()
            return
        }

        // The authority string must match the one registered for the provider, or no URI can be
        // built for the file.
        val uri = FileProvider.getUriForFile(this, packageName + ".o7uid.fileprovider", file)
        if(uri != null) {
            uri.path
            intent.setDataAndType(
                uri,
                contentResolver.getType(uri)
            )
            // Lets the receiver of this result read the URI without its own permission on the
            // file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setResult(RESULT_OK, intent)
        } else {
            intent.setDataAndType(null, "")
            setResult(RESULT_CANCELED, intent)
        }
        finish()
    }
}
