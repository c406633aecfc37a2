package advertising

import compliance.core.ComplianceSettingsRepository
import dagger.internal.Factory

/** The advertising-id settings out of the compliance settings repository. */
class AdvertisingIdSettingsFactory(
    private val repositoryProvider: Factory<*>,
) : Factory<AdvertisingIdConfig> {
    override fun get(): AdvertisingIdConfig = (repositoryProvider.get() as ComplianceSettingsRepository).settingsData
}
