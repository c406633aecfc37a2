package app.loading

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.crashlog.CrashReporter
import app.lornetia.LorneTia
import coreutil.AppStoreGroup
import com.ixtenix.engine.loadingscreen.LoadingScreenBinding
import com.ixtenix.felis.loadingscreen.LoadingScreen
import com.ixtenix.talkingtomfriendsworld.cc.R
import engine.LoadingScreenDependencies
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Binds engine loading calls to a LoadingScreen. After hide() the screen is dropped, so
 * setProgress, setProgressText and hide throw, while show and refresh do nothing.
 */
class LoadingScreenBindingImpl(
    private val dependencies: LoadingScreenDependencies,
    private val context: Context,
    private var loadingScreen: LoadingScreen?,
) : LoadingScreenBinding {

    private var lorneTia: LorneTia? = null
    /**
     * Set only by the post-loading dialog's completion callback and never reset.
     */
    private val postLoadingFlag = AtomicBoolean(false)

    // Engine progress fills the first 90% of the bar; the rest belongs to the post-loading dialog.
    override fun setProgress(progress: Float) {
        // For example, engine progress 1.0 shows as 0.9.
        loadingScreen?.setProgress(progress * 0.9f) ?: error("Loading screen implementation is missing")
    }

    override fun setProgressText(text: String, color: Int, outline: Int) {
        CrashReporter.leaveBreadcrumb("LoadingScreenBinding", "'$text', color:'$color', outline:'$outline'")
        loadingScreen?.setProgressText(text, color, outline) ?: error("Loading screen implementation is missing")
    }

    override fun showPostLoadingDialog() {
        // Does nothing unless show() has supplied a flow. Clearing it afterwards makes repeat
        // calls no-ops.
        lorneTia?.showPostLoadingDialog(::onPostLoadingDialogProgressUpdated, ::onPostLoadingDialogClosed)
        lorneTia = null
    }

    // The dialog is done: the engine hears of it after every message sent so far, and learns that
    // the anti-addiction system is on where the store group has it.
    private fun onPostLoadingDialogClosed() {
        postLoadingFlag.set(true)
        dependencies.prepare()
        dependencies.sendMessage("NativeInterface", "_OnPostLoadingDialogClosed", "")
        if (AppStoreGroup.isChinaStore(context)) {
            dependencies.sendMessage("NativeInterface", "_AASEnabled", "true")
        }
    }

    // Maps the dialog's progress onto the remaining part of the bar.
    private fun onPostLoadingDialogProgressUpdated(progress: Float) {
        // For example, dialog progress 0.5 gives 0.5 * 0.1 + 0.9 = 0.95.
        loadingScreen?.setProgress(progress * (1f - 0.9f) + 0.9f)
    }

    override fun hide() {
        CrashReporter.leaveBreadcrumb("LoadingScreenBinding", "hide")
        val implementation = loadingScreen ?: error("Loading screen implementation is missing")
        implementation.hide()
        loadingScreen = null
    }

    override fun show(
        activity: FragmentActivity,
        lorneTia: LorneTia,
    ) {
        this.lorneTia = lorneTia
        loadingScreen?.show(
            activity,
            R.id.felis_main_view,
            R.id.loadingScreenPlaceholder,
        )
    }

    override fun refresh() {
        loadingScreen?.refresh()
    }

    override fun isPostLoadingCompleted(): Boolean {
        return postLoadingFlag.get()
    }
}
