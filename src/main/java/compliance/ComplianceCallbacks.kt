package compliance

import com.ixtenix.compliance.api.checks.ChangedPreference
import com.ixtenix.compliance.api.settings.ComplianceListener

/**
 * The engine side of the compliance listener: collection ready / collected / reset / changed, as
 * the engine's compliance binding reports them to the game.
 */
interface ComplianceCallbacks : ComplianceListener {
    fun notifyCompliancePreferenceCollectionReady()
    fun notifyUserCompliancePreferencesCollected()
    fun onComplianceReset()
    fun onComplianceStateChanged(items: ArrayList<*>)

    override fun onShown() = notifyCompliancePreferenceCollectionReady()

    override fun onResult() = notifyUserCompliancePreferencesCollected()

    override fun onDismissed() = onComplianceReset()

    override fun onPreferencesChanged(changedPreferences: List<ChangedPreference>) =
        onComplianceStateChanged(ArrayList(changedPreferences))
}
