package app.uid

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.withStarted
import appstate.ApplicationState
import com.ixtenix.felis.core.info.InstalledAppsProvider
import events.UidEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Asks the publisher's other apps on the device for their UID: each one's
 * LocalUidFileProviderActivity returns its UID file through its FileProvider, which [readFile]
 * reads. The first UID found is the result; with no sibling app (or none that answers) it is null.
 */
public class LegacyUidProvider(
    private val applicationState: ApplicationState,
    public val context: Context,
    private val requestActivitiesHandler: UidRequestActivitiesHandler,
    private val installedAppsProvider: InstalledAppsProvider,
    public val analytics: Analytics,
    private val mainDispatcher: CoroutineDispatcher,
    private val storageDispatcher: CoroutineDispatcher
) : UidProvider {

    override suspend fun provideUid(): String? {
        val startTs = (System.currentTimeMillis() / 1000L).toInt()
        for (intent in siblingRequests()) {
            val result = try {
                // An activity can only be started while the app is in front.
                withContext(mainDispatcher) {
                    applicationState.lifecycle.withStarted { }
                    requestActivitiesHandler.startActivityForResult(context, intent)
                }
            } catch (e: Exception) {
                // A sibling's back press or timeout is a CancellationException too; only our own
                // cancellation ends the search.
                coroutineContext.ensureActive()
                analytics.track(
                    UidEvent.Error(intent.component?.packageName ?: "unknown", "Activity", null, e, startTs, false)
                )
                continue
            }
            if (result.resultCode != Activity.RESULT_OK) continue
            val data = result.data ?: continue
            val uid = withContext(storageDispatcher) { readFile(data, startTs, false) } ?: continue
            analytics.track(UidEvent.Load(data.action ?: "unknown", "FileProvider", uid))
            return uid
        }
        return null
    }

    /** An explicit request to every other installed app that has the UID file activity. */
    private suspend fun siblingRequests(): List<Intent> {
        val packageManager = context.packageManager
        return installedAppsProvider.getInstalledApps()
            .map { it.packageName }
            .filter { it != context.packageName }
            .map { Intent().setClassName(it, FILE_ACTIVITY) }
            .filter { packageManager.resolveActivity(it, 0) != null }
    }

    private companion object {
        const val FILE_ACTIVITY = "com.ixtenix.felis.core.info.uid.share.LocalUidFileProviderActivity"
    }
}

/** The reader of the UID file another app returns; the same class as [LegacyUidProvider]. */
public typealias IntentUidProvider = LegacyUidProvider
