package app.ads3

/**
 * What can start a full-screen ad load in [FullScreenAdsBase].
 */
enum class FullScreenAdsEvent {
    OnLoadStart,
    OnNetworkAvailable,
    OnConfigurationAvailable,
    OnResume,
    OnNewSession,
    OnShowFinish,
    OnLoadFailed,
}

/** The same events under the names the subclasses and the config handler use. */
typealias AdEvent = FullScreenAdsEvent
typealias AutoLoadEvent = FullScreenAdsEvent
