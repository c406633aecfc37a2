package app.flow

import android.content.Context
import androidx.fragment.app.FragmentActivity
import analytics.Analytics
import com.ixtenix.felis.navigation.Navigation
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus

/** The application context the start-up flow works with. */
class ContextHolder(val context: Context)

/** Coroutine scopes of the app component running on the app dispatcher. */
class CoroutineScopeFactory(
    private val appScope: Lazy<CoroutineScope>,
    private val dispatcher: CoroutineDispatcher,
) {
    fun create(): CoroutineScope = appScope.get() + dispatcher
}

/** What the start-up flow needs to show its screens in the activity. */
class NavigationDependencies(
    val activity: FragmentActivity,
    val scope: CoroutineScope,
    val navigation: Navigation,
    val analytics: Analytics,
    val scopeFactory: CoroutineScopeFactory,
    val contextHolder: ContextHolder,
)
