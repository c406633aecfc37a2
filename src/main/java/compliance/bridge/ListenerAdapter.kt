/*
 * Forwards core preference-change notifications to a single public ComplianceListener, converting
 * consent values with CheckResultMapper.
 */
package compliance.bridge

import advertising.PreferenceChangeListener
import com.ixtenix.compliance.api.settings.ComplianceListener
import compliance.model.ConsentValue

class ListenerAdapter(private val o7Mapper: CheckResultMapper, private val listener: ComplianceListener): PreferenceChangeListener {
    override fun onDismissed() {
        listener.onDismissed()
    }
    override fun onShown() {
        listener.onShown()
    }
    override fun onResult() {
        listener.onResult()
    }
    /**
     * Each ConsentValue is mapped through mapChange in list order, producing a new list.
     */
    override fun onPreferencesChanged(changedPreferences: List<ConsentValue>) {
        listener.onPreferencesChanged(changedPreferences.map { o7Mapper.mapChange(it) })
    }
}
