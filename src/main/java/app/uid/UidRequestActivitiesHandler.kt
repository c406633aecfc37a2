/*
 * Runs an intent for a result from code that may not be an activity, by launching
 * UidRequestActivity with the intent and a request code and then suspending until the deferred
 * registered under that code completes. deliverResult and deliverError complete it and remove the
 * entry first, so each code is settled at most once. If nothing arrives within ten seconds, the
 * entry is dropped and ActivityResultTimeoutException is thrown.
 */
package app.uid

import android.content.Context
import android.content.Intent
import android.util.SparseArray
import com.ixtenix.felis.core.info.uid.provider.UidRequestActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

public class UidRequestActivitiesHandler() {
    private val pendingResults: SparseArray<CompletableDeferred<ActivityResult>> = SparseArray()

    /** The deferred results still awaited, by request code; UidRequestActivity completes them. */
    public val pendingRequests: SparseArray<CompletableDeferred<ActivityResult>> get() = pendingResults

    private var requestCounter: Int = 0

    public suspend fun startActivityForResult(context: Context, intent: Intent): ActivityResult {
        this.requestCounter = this.requestCounter + 1
        // Codes run from 1 to Int.MAX_VALUE - 1: reaching MAX_VALUE resets the counter to 1, so a
        // code is never 0 or negative.
        if (requestCounter == Int.MAX_VALUE) {
            requestCounter = 1
        }
        val activityResult = CompletableDeferred<ActivityResult>()
        val requestCode = requestCounter
        pendingResults.put(requestCounter, activityResult)
        val requestActivityIntent = Intent(context, UidRequestActivity::class.java)
        // The launching context need not be an activity, and starting an activity from such a
        // context requires FLAG_ACTIVITY_NEW_TASK.
        requestActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requestActivityIntent.putExtra("argIntent", intent)
        requestActivityIntent.putExtra("argReqCode", requestCounter)
        context.startActivity(requestActivityIntent)
        return withTimeoutOrNull<ActivityResult>(10_000L) {
            activityResult.await()
        } ?: run {
            // Removing the code turns a late delivery for it into a no-op.
            pendingResults.remove(requestCode)
            throw UidRequestActivitiesHandler.ActivityResultTimeoutException()
        }
    }

    public fun deliverResult(requestCode: Int, block: (CompletableDeferred<ActivityResult>) -> Unit) {
        pendingResults[requestCode]?.let { activityResult ->
            pendingResults.remove(requestCode)
            block(activityResult)
        }
    }

    /**
     * Fails the request [requestCode] with the error [error] makes; unknown or finished codes are
     * ignored.
     */
    public fun deliverError(requestCode: Int, error: () -> Throwable) {
        deliverResult(requestCode) { it.completeExceptionally(error()) }
    }

    public class ActivityResult(public val resultCode: Int, public val data: Intent?)

    public class ActivityResultTimeoutException public constructor() : Exception("Timeout while waiting for activity result")

    public class ActivityResultException public constructor(message: String) : Exception(message)
}
