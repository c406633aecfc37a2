package inlineinstall

import android.app.Activity
import android.content.Intent
import android.net.Uri
import platform.GooglePlay

/**
 * Play Store inline install: the store's install sheet for another app, shown over this one.
 */
object InlineInstall {
    const val REQUEST_CODE = 9010

    /**
     * Opens the install sheet for [packageName]. False when the store is missing or cannot take
     * the request, so the caller can fall back to the offer's web page.
     */
    fun launch(activity: Activity, packageName: String): Boolean {
        if (!GooglePlay.isAvailable(activity)) return false
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(
                Uri.parse("https://play.google.com/d").buildUpon()
                    .appendQueryParameter("id", packageName)
                    .appendQueryParameter("referrer", "utm_source=${activity.packageName}")
                    .build()
            )
            .setPackage(GooglePlay.PACKAGE_NAME)
            .putExtra("overlay", true)
            .putExtra("callerId", activity.packageName)
        if (intent.resolveActivity(activity.packageManager) == null) return false
        return runCatching { activity.startActivityForResult(intent, REQUEST_CODE) }.isSuccess
    }
}
