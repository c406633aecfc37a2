package reviewdi

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.internal.Factory
import javax.inject.Provider
import platform.GooglePlay

/** Asks the user to rate the app on its store page. */
class InAppReview(private val context: Context) {
    fun launch() {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                .setPackage(GooglePlay.PACKAGE_NAME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** Builds the in-app review, or null when the store is not on the device (review unavailable). */
class InAppReviewFactory(private val contextProvider: Provider<Context>) : Factory<InAppReview?> {
    override fun get(): InAppReview? {
        val context = contextProvider.get()
        return if (GooglePlay.isAvailable(context)) InAppReview(context) else null
    }
}
