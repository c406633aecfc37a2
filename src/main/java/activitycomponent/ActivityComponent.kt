package activitycomponent

import app.lornetia.LorneTia
import com.ixtenix.felis.MainActivity
import obstructions.DisplayObstructions

/**
 * The main activity's component: fills the activity's fields and provides its display
 * obstructions and start flow. [create] builds the one implementation, app.di.ActivityComponent.
 */
interface ActivityComponent {
    fun inject(mainActivity: MainActivity)

    fun provideSessionNavigator(): DisplayObstructions

    fun provideCoordinator(): LorneTia

    fun displayObstructions(): DisplayObstructions = provideSessionNavigator()

    companion object {
        @JvmStatic
        fun create(mainActivity: MainActivity): ActivityComponent =
            app.di.ActivityComponent(mainActivity.applicationContext, mainActivity, mainActivity, mainActivity)
    }
}
