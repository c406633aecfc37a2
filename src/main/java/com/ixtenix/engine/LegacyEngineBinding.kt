package com.ixtenix.engine

import com.ixtenix.engine.authentication.AuthenticationBinding
import com.ixtenix.engine.billing.BillingBinding
import com.ixtenix.engine.compliance.ComplianceBinding
import com.ixtenix.engine.filemanager.FileManagerBinding
import com.ixtenix.engine.gamecenter.GameCenterBinding
import com.ixtenix.engine.gamewall.GameWallBinding
import com.ixtenix.engine.inventory.InventoryBinding
import com.ixtenix.engine.loadingscreen.LoadingScreenBinding
import com.ixtenix.engine.permissions.PermissionsBinding
import com.ixtenix.engine.talkback.TalkbackBinding
import com.ixtenix.engine.userstate.UserStateBinding
import com.ixtenix.engine.usersupport.UserSupportBinding
import com.ixtenix.felis.core.info.systemfeature.SystemFeature

/**
 * The engine's calls into the host activity: app and device data, the plugin bindings, and
 * requests the engine makes of the platform.
 */
interface LegacyEngineBinding : EngineBinding {
    val adManager: InventoryBinding
    val purchaseManagerWrapper: BillingBinding

    fun resetOrientation(): Boolean
    fun onUserStateRestore()
    fun onAdjustmentChange()
    fun afterFirstRoomSceneLoad()
    fun getRestoreId(): String?
    fun openVideoGallery(userId: String?, appLanguage: String?)
    fun onEnterVideoGallery(source: String)
    fun onExitVideoGallery()
    fun onEnterParentalMode()
    fun onExitParentalMode()
    fun onGameTransition(transitionType: Int)
    fun getGplay(): Boolean
    fun getComplianceManagerWrapper(): ComplianceBinding
    fun getAuthentication(): AuthenticationBinding
    fun getPublisherId(): String
    fun getPlatform(): String
    fun getPromoLibraryVersion(): String
    fun getCompactAppName(): String
    fun getAppVersion(): String
    fun getStoreGroup(): String
    fun getAndroidApiVersion(): Int
    fun getBatteryInfo(): String
    fun getLibraryVersion(): String
    fun getAudioManager(): TalkbackBinding
    fun getAppToken(): String
    fun getAppId(): String
    fun getAppLocale(): String
    fun getAppLanguage(): String
    fun getUid(): String?
    fun getCountryCode(): String
    fun getAppBuild(): String
    fun getSystemFeatureController(feature: String): SystemFeature?
    fun getWebQueryParamsString(): String
    fun getUserAgentName(): String
    fun getFirebaseDeepLink(): String?
    fun getInAppEventData(): String?
    fun clearFirebaseDeepLink()
    fun isAppInstalled(appId: String): Boolean
    fun openApp(appId: String): Boolean
    fun getUserCountryCodeOverride(): String?
    fun setUserCountryCodeOverride(countryCode: String)
    fun reportNonFatalError(exception: Throwable)
    fun reportNonFatalError(message: String, stackTrace: Array<String>)
    fun logAppsFlyerEvent(eventName: String, eventValue: String?)
    fun showNativeHtml(what: String)
    fun startSendingLogsViaEmail(str: String?, str2: String?, str3: String?, strArr: Array<String?>?)
    fun pauseToHome()
    fun getServerBaseUrl(): String
    fun mustShowCountryCodeOverride(): Boolean
    fun clearReminders()
    fun setReminders(jsonString: String)
    fun openUrl(url: String)
    fun openAppInfoDialog()
    fun applicationQuit()
    fun dispatchException(msg: String, stackTrace: Array<String>)
    fun saveAndSendStackTrace(message: String, stackTrace: Array<String>)
    fun readyToReceiveMessages()
    fun getCommonQueryParams(): String
    fun getCommonQueryParamsString(): String
    fun getFileManager(): FileManagerBinding
    fun getLoadingScreen(): LoadingScreenBinding
    fun nativeLogging(nativLog: Boolean)
    fun launchInlineInstall(packageName: String)
    fun getGameCenter(): GameCenterBinding
    fun getInternalStoragePath(): String
    fun checkCameraHardware(): Boolean
    fun getDisplayObstructionsInfo(): String
    fun openShareDialog(data: String?, body: String, path: String?)
    fun getInternetConnectionType(): Int
    fun canSendEmail(): Boolean
    fun getPromoNewsManager(): InventoryBinding.PromoNewsBinding
    fun reportBreadcrumbWithMetadata(message: String, metadataJson: String, type: String)
    fun addErrorReportingMetadata(section: String, metadataJson: String)
    fun addErrorReportingMetadata(section: String, key: String, metadata: String)
    fun addBqEvent(data: ByteArray)
    fun addBqEvents(data: Array<ByteArray>)
    fun reportBreadcrumb(message: String)
    fun launchInAppReview()
    fun loadGridData(): String
    fun getPermissions(): PermissionsBinding
    fun getGameWallPlugin(): GameWallBinding
    fun getUserStateBinding(): UserStateBinding
    fun getUserSupportBinding(): UserSupportBinding
}
