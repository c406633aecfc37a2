/*
 * Carries engine requests for the game wall view and its icon ads to the optional view and the ads
 * provider, and reports outcomes back to the engine as NativeInterface messages. View calls are
 * launched on mainCoroutineScope, ad loading and showing on scope, and the ad callbacks turn
 * results into messages, serializing loaded icon data to JSON. The view is initialized once in
 * init and may be null, in which case its calls do nothing.
 */
package com.ixtenix.engine.gamewall

import app.ads3.AdsProvider
import android.app.Activity
import com.ixtenix.engine.billing.BillingBinding
import com.ixtenix.engine.gamewall.data.GameWallIconData
import app.crashlog.CrashReporter
import engine.LoadingScreenDependencies
import com.squareup.moshi.Types
import json.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import app.extensions.ExtensionsBinding as GameWallView
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

internal class GameWallBindingImpl(
    activity: Activity,
    val engineMessenger: LoadingScreenDependencies,
    private val billingBinding: BillingBinding,
    val ads: AdsProvider,
    private val gameWallView: GameWallView?,
    private val scope: CoroutineScope,
    private val mainCoroutineScope: CoroutineScope,
    private val jsonParser: JsonParser
) : GameWallBinding {

    val logger = LoggerFactory.getLogger("GameWallPlugin")

    /**
     * Held weakly so this binding does not keep the activity from being collected.
     */
    private val activity: WeakReference<Activity> = WeakReference(activity)

    /**
     * Starts false, becomes true when icon ads load and false again when loading fails.
     */
    private val nativeInventoryLoaded = AtomicBoolean()

    init {
        gameWallView?.initialize()
    }

    override fun HideGameWall() {
        CrashReporter.leaveBreadcrumb(logger.name, "HideGameWall")
        mainCoroutineScope.launch {
            gameWallView?.closeSoftView()
        }
    }

    override fun ShowGameWall() {
        CrashReporter.leaveBreadcrumb(logger.name, "ShowGameWall")
        mainCoroutineScope.launch {
            // When the elvis left side is null, as with no view, the engine gets
            // _NativeDialogCancelled so the request still gets a reply.
            gameWallView?.open() ?: engineMessenger.sendMessage("NativeInterface", "_NativeDialogCancelled", "")
        }
    }

    override fun ToggleSfxSound(enabled: Boolean) {
        CrashReporter.leaveBreadcrumb(logger.name, "ToggleSfxSound")
        mainCoroutineScope.launch {
            gameWallView?.toggleSfxSound()
        }
    }

    override fun StartPublisher(minigameConfiguration: String) {
        CrashReporter.leaveBreadcrumb(logger.name, "StartPublisher")
        // start runs before updateMinigames inside the same coroutine, so the minigames are
        // refreshed only after the view has started.
        mainCoroutineScope.launch {
            gameWallView?.start()
            gameWallView?.updateMinigames()
        }
    }

    override fun UpdateMinigames(minigameConfiguration: String) {
        CrashReporter.leaveBreadcrumb(logger.name, "UpdateMinigames")
        // Unlike the other view calls, this one runs on the caller's thread rather than through
        // mainCoroutineScope.
        gameWallView?.updateMinigames()
    }

    override fun LoadGameWallIconAds() {
        CrashReporter.leaveBreadcrumb(logger.name, "LoadGameWallIconAds")
        scope.launch {
            // Function references hand the callbacks to the grid; the ready callback receives the
            // loaded icon list.
            ads.gameWallGrid.load2(::onNativeAdReady, ::onNativeAdFailedToLoad)
        }
    }

    override fun ShowGameWallIconAd(adId: String) {
        CrashReporter.leaveBreadcrumb(logger.name, "ShowGameWallIconAd")
        scope.launch {
            // The first parameter of show keeps its default value
            ads.gameWallGrid.show(onClosed = ::onNativeAdClosed, onClicked = ::onNativeAdClicked)
        }
    }

    private fun onNativeAdReady(iconData: List<GameWallIconData>) {
        nativeInventoryLoaded.set(true)
        // The payload is the icon list serialized as a JSON array by parseAdIconData.
        engineMessenger.sendMessage("NativeInterface", "_OnGameWallIconAdsLoaded", parseAdIconData(iconData))
    }

    private fun onNativeAdFailedToLoad() {
        nativeInventoryLoaded.set(false)
        engineMessenger.sendMessage("NativeInterface", "_OnGameWallIconAdsFailedToLoad", "")
    }

    private fun onNativeAdClosed() {
        engineMessenger.sendMessage("NativeInterface", "_OnGameWallIconAdClosed", "")
    }

    private fun onNativeAdClicked() {
        engineMessenger.sendMessage("NativeInterface", "_OnGameWallIconAdClicked", "")
    }

    // Serializes the icon data as a JSON list
    fun parseAdIconData(iconData: List<GameWallIconData>): String {
        // A parameterized List<GameWallIconData> type lets the parser choose the element adapter,
        // since List::class alone loses the element type to erasure.
        val type = Types.newParameterizedType(List::class.java, GameWallIconData::class.java)
        return jsonParser.toJson(type, iconData)
    }

}
