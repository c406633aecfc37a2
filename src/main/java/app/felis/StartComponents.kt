package app.felis

import app.lornetia.LorneTia
import com.ixtenix.felis.MainActivity

/**
 * What the main activity starts once its views are set up: the start flow, and the release of
 * the engine pause taken for it once the flow says the game may go on.
 */
class StartComponents(private val mainActivity: MainActivity) {
    val lorneTia: LorneTia = mainActivity.activityComponent.provideCoordinator()

    fun startConfiguredSubComponent() {
        mainActivity.resume()
    }
}
