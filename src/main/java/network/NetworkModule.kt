package network

import com.ixtenix.felis.core.networking.CommonQueryParamsProvider
import coreutil.TokenGenerator
import environment.EnvironmentInfo

/**
 * What a page the app opens on its backend is given: the common query parameters, and the
 * [ClientInfo] of this build.
 */
class NetworkModule(
    private val queryParamsProvider: CommonQueryParamsProvider,
    private val environmentInfo: EnvironmentInfo
) {
    fun queryParamsProvider(): CommonQueryParamsProvider = queryParamsProvider

    fun clientInfo(): ClientInfo = ClientInfo(
        environmentInfo.getAppId(),
        environmentInfo.getAppVersion(),
        environmentInfo.appBuild,
        environmentInfo.platform
    )

    /** The app, version, build and platform of this client. */
    data class ClientInfo(val appId: String, val appVersion: String, val appBuild: Long, val platform: String) {
        /** The client's identity as one token: the hex SHA-1 of its four parts. */
        fun hash(): String = TokenGenerator.generate("$appId/$appVersion/$appBuild/$platform")
    }
}
