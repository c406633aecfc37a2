/*
 * Declares loading and saving for compliance module data: the global vendor list, the module
 * config, non-IAB vendors and preference collector payloads. The persist methods suspend, so they
 * must be called from coroutines, while the getters return synchronously.
 */
package persistence

import com.a11.compliance.core.data.internal.persistence.model.ComplianceModuleConfig
import com.a11.compliance.core.data.internal.persistence.model.PreferenceCollectorPayload
import com.a11.compliance.core.data.internal.persistence.model.tcf.GlobalVendorList
import com.a11.compliance.core.data.internal.persistence.model.tcf.NonIabVendor

/** Handles loading and saving persistent data */
interface PersistenceDataController {
    suspend fun persistGlobalVendorListData(globalVendorList: GlobalVendorList)
    suspend fun persistComplianceModuleConfig(complianceModuleConfig: ComplianceModuleConfig)
    fun getComplianceModuleConfigJson(): String
    fun getPreferenceCollectorPayload(): PreferenceCollectorPayload
    fun getComplianceModuleConfig(): ComplianceModuleConfig
    /**
     * This is nullable, unlike the config getter, so callers must handle a missing vendor list.
     */
    fun getGlobalVendorList(): GlobalVendorList?
    fun getNonIabVendors(): List<NonIabVendor>
    suspend fun persistPreferenceCollectorPayload(payload: PreferenceCollectorPayload)
}
