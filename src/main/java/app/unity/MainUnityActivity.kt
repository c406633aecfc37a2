package app.unity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.ixtenix.engine.EngineBinding
import com.ixtenix.talkingtomfriendsworld.cc.R
import com.unity3d.player.UnityPlayer
import com.unity3d.player.UnityPlayerActivity

/**
 * Unity player activity that also implements EngineBinding by forwarding
 * calls to the composed com.unity3d.player.UnityPlayer.
 */
open class MainUnityActivity : UnityPlayerActivity(), EngineBinding {

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        (findViewById<View>(android.R.id.content) as FrameLayout).apply {
            // This must run after super.onCreate, so R.layout.main is added as an extra child of
            // the content FrameLayout next to what the base class placed there.
            layoutInflater.inflate(R.layout.main, this)
        }
    }

    override fun showSettingsActivity() {}

    /**
     * Final, so subclasses cannot change it. It always returns false.
     */
    final override fun quitWithCustomAd(): Boolean = false


    val enabled = true

    /** True once the engine's player has run; until then focus and layout changes need not reach it. */
    val engineStarted: Boolean
        get() = mUnityPlayer.isStarted

    // ENGINE BINDING IMPL
    override fun pause() {
        mUnityPlayer.pause()
    }

    override fun resume() {
        mUnityPlayer.resume()
    }

    final override fun sendUnityMessage(goName: String, function: String, message: String) {
        // This is a static call and does not go through mUnityPlayer.
        UnityPlayer.UnitySendMessage(goName, function, message)
    }
}
