package app.felis

import com.ixtenix.felis.MainActivity

/** Fills the main activity's injected fields from its activity component. */
object DependencyInjectionAction {
    fun verify(mainActivity: MainActivity) {
        mainActivity.activityComponent.inject(mainActivity)
    }
}
