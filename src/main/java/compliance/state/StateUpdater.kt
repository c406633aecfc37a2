package compliance.state

import app.util2.Logger
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import com.a11.compliance.core.networking.connectivity.ConnectivityObserver
import compliance.analytics.AnalyticsTracker
import compliance.model.ComplianceUpdate
import compliance.remote.RemoteDataHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import persistence.PersistenceDataController

/**
 * Runs the update steps (configuration sync, content, events) for a state update, in their order.
 * Returns true when the state changed; the holder has then been told already.
 */
class StateUpdater(
    private val scope: CoroutineScope,
    private val complianceState: ComplianceStateHolder,
    private val sharedPreferences: SharedPreferencesDataProvider,
    private val persistenceDataController: PersistenceDataController,
    private val analyticsTracker: AnalyticsTracker,
    private val connectivityObserver: ConnectivityObserver,
    private val updateSteps: Set<RemoteDataHandler>,
) {
    suspend fun update(update: ComplianceUpdate): Boolean {
        sharedPreferences.setValue(update.uid, UID_KEY)
        sharedPreferences.setValue(update.userId, USER_ID_KEY)
        if (!connectivityObserver.isNetworkAvailable) {
            if (Logger.enabled) Logger.fileLogger.log("StateUpdater - offline, keeping the stored state")
            return false
        }
        // The steps run in the core's scope, so a caller that goes away does not cut them short.
        val changed = scope.async {
            var changed = false
            for (step in updateSteps.sortedBy { it.order }) {
                changed = try {
                    step.handle(update)
                } catch (e: Exception) {
                    if (Logger.enabled) Logger.fileLogger.log("StateUpdater - step ${step.javaClass.simpleName} failed: $e")
                    false
                } || changed
            }
            changed
        }.await()
        if (changed) complianceState.onStateUpdated()
        return changed
    }

    companion object {
        const val UID_KEY = "O7Compliance_Uid"
        const val USER_ID_KEY = "O7Compliance_UserId"
    }
}
