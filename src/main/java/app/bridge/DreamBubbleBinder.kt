/*
 * Forwards engine requests to open, close or load the dream bubble to the ads provider, leaving a
 * crash-report breadcrumb first, and reports closure back to the engine's NativeInterface
 * receiver.
 */
package app.bridge

import android.widget.RelativeLayout
import app.ads3.AdsProvider
import app.crashlog.CrashReporter
import com.ixtenix.engine.inventory.InventoryBinding
import engine.LoadingScreenDependencies

/** Connects the engine's dream bubble calls to the ads dream bubble. */
class DreamBubbleBinder(
    val bannerContainer: RelativeLayout,
    val engineMessenger: LoadingScreenDependencies,
    val ads: AdsProvider
) : InventoryBinding.DreamBubbleBinding {

    override fun openDreamBubble() {
        CrashReporter.leaveBreadcrumb("DreamBubbleBinding", "showDreamBubbleAd")
        // Both messages come from the show-failure callback, cancel first, then closed.
        ads.dreamBubble.show(bannerContainer, {}) {
            // Runs only when showing fails; the success callback is empty, so a shown bubble sends
            // the engine nothing here.
            engineMessenger.sendMessage("NativeInterface", "_NativeDialogCancelled", "")
            engineMessenger.sendMessage("NativeInterface", "SetDreamBubbleClosed", "")
        }
    }

    override fun closeDreamBubble() {
        CrashReporter.leaveBreadcrumb("DreamBubbleBinding", "closeDreamBubbleAd")
        ads.dreamBubble.hide()
        // Sent after hide so the engine marks the bubble closed without waiting on any ad
        // callback.
        engineMessenger.sendMessage("NativeInterface", "SetDreamBubbleClosed", "")
    }

    override fun loadDreamBubble() {
        CrashReporter.leaveBreadcrumb("DreamBubbleBinding", "loadDreamBubbleAd")
        ads.dreamBubble.load({}, {})
    }
}
