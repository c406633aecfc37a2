/*
 * Runs in-app navigation through the NavController of the host fragment that `setContainer`
 * inflates. `setContainer` must run first, because it sets the lateinit controller and container,
 * wires the optional loading screen and registers this object as destination listener. Navigation
 * calls are wrapped in action objects and run on the main scope only once the activity is at least
 * STARTED. Results pass through the shared `NavigationState`: `setResult` stores a pending result,
 * and `onDestinationChanged` moves it onto the new current back stack entry when that entry holds
 * a request code, then delivers it. Each listener list is removed from when its lifecycle owner is
 * destroyed.
 */
package navigation.impl

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHost
import com.ixtenix.felis.navigation.Navigation
import com.ixtenix.talkingtomfriendsworld.cc.R
import coreutil.addSynchronized
import coreutil.removeSynchronized
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.action.ClearBackStackAction
import navigation.action.NavigateAction
import navigation.action.NavigateToIdAction
import navigation.action.NavigateUpToAction
import navigation.destination.Destination
import navigation.destination.NavDestinationArgs
import navigation.loading.LoadingScreen

class NavigationImpl(
    private val activity: FragmentActivity,
    private val routeMapper: RouteMapper,
    internal val state: NavigationState,
    private val loadingScreen: LoadingScreen?,
    private val mainImmediateScope: Provider<CoroutineScope>
) : Navigation, NavController.OnDestinationChangedListener {

    /**
     * Dialog listeners, told through `onClickableChanged` each time the container flips between
     * start and non-start destination.
     */
    private val listeners = mutableListOf<Navigation.DialogResultListener>()

    internal lateinit var navController: NavController
    private lateinit var navContainer: View
    /**
     * Last clickability state sent to listeners, so they hear only changes; starting at false
     * means a first callback on the start destination sends nothing.
     */
    private var isNotStartDestination = false
    /**
     * Back-pressed entries, asked in registration order by `close` before the back stack is
     * popped.
     */
    private val resultObservers = mutableListOf<BackPressedEntry>()

    /**
     * The inflated layout must hold a `NavHost` fragment with the host id, or the cast below
     * throws.
     */
    override fun setContainer(container: ViewGroup) {
        val navContainer = LayoutInflater
            .from(container.context)
            .inflate(R.layout.felis_navigation_container, container, false)
        this.navContainer = navContainer
        loadingScreen?.also {
            it.activity = activity
            it.container = navContainer
            it.containerId = R.id.loadingScreenPlaceholder
            // The loading screen is registered with the activity's lifecycle, so it follows
            // container clickability until the activity is destroyed.
            observeDialogResult(activity, it)
        }

        container.addView(this.navContainer)
        val navHost = activity.supportFragmentManager
            .findFragmentById(R.id.felis_navigation_host_fragment) as NavHost
        navController = navHost.navController
        // also reports the current destination to this listener right away
        navController.addOnDestinationChangedListener(this)
        // Until this is set, `observeResult` skips its immediate delivery and
        // `NavigationState.setRequestCode` throws.
        state.navController = navController
    }

    override fun observeBackPressed(lifecycleOwner: LifecycleOwner, listener: Navigation.BackPressedListener) {
        val entry = BackPressedEntry(lifecycleOwner.lifecycle, listener)
        // Removed again when the owner is destroyed, so `close` never asks a dead screen.
        resultObservers.addSynchronized(entry)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                resultObservers.removeSynchronized(entry)
            }
        })
    }

    /**
     * A result already waiting on the current entry is delivered at once, and only to this new
     * listener, so a screen that registers after the destination change still receives it.
     */
    override fun observeResult(lifecycleOwner: LifecycleOwner, listener: Navigation.ResultListener) {
        state.destinationListeners.addSynchronized(listener)
        state
            .navController
            ?.currentBackStackEntry
            ?.savedStateHandle
            ?.also {
                NavigationState.deliverResult(
                    savedStateHandle = it,
                    listeners = listOf(listener)
                )
            }

        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                state.destinationListeners.removeSynchronized(listener)
            }
        })
    }

    override fun removeResultListener(listener: Navigation.ResultListener) {
        state.destinationListeners.removeSynchronized(listener)
    }

    override fun observeDialogResult(lifecycleOwner: LifecycleOwner, listener: Navigation.DialogResultListener) {
        listeners.addSynchronized(listener)

        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listeners.removeSynchronized(listener)
            }
        })
    }

    /**
     * Only the first destination carries the request code: with three destinations and reqCode 5,
     * the first gets 5 and the other two get null.
     */
    override fun navigateToAll(destinations: List<Destination>, reqCode: Int?) {
        destinations.forEachIndexed { index, destination ->
            navigate(
                destination = destination,
                reqCode = reqCode?.takeIf { index == 0 }
            )
        }
    }

    override fun navigate(destination: Destination, reqCode: Int?) {
        val route = routeMapper.toRoute(destination)
        executeNavigationAction(
            NavigateAction(
                deepLink = route,
                navigation = this,
                arguments = destination.args,
                reqCode = reqCode
            )
        )
    }

    override fun navigateUpTo(reqCode: Int?) {
        executeNavigationAction(
            NavigateUpToAction(
                reqCode = reqCode,
                navigation = this
            )
        )
    }

    override fun navigateToId(destinationId: Int, isPopInclusive: Boolean, args: Bundle?, reqCode: Int?) {
        executeNavigationAction(
            NavigateToIdAction(
                destinationId = destinationId,
                navigation = this,
                isPopInclusive = isPopInclusive,
                reqCode = reqCode,
                args = args
            )
        )
    }

    override fun clearBackStack(reqCode: Int?) {
        executeNavigationAction(
            ClearBackStackAction(
                reqCode = reqCode,
                navigation = this
            )
        )
    }

    /**
     * Overwrites any earlier pending result; it reaches the requester only on the next destination
     * change whose entry holds a request code.
     */
    override fun setResult(resultCode: Int, data: Bundle?) {
        state.pendingResult = NavigationResult(
            resultCode = resultCode,
            data = data
        )
    }

    /**
     * A navigator already bound to a navigation is left unchanged; the binding is cleared when the
     * activity is destroyed.
     */
    override fun <TArgs : Any> navigateWithArgs(navigator: NavDestinationArgs<TArgs>) {
        if (navigator.navigation != null) return
        navigator.navigation = this
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                navigator.navigation = null
            }
        })
    }

    override fun restoreState(outState: Bundle) {
        // When the flag is false, only the fragments entry inside the saved-state registry bundle
        // is removed; if that bundle is absent, nothing changes.
        if (!activity.resources.getBoolean(R.bool.felis_navigation_enable_restore)) {
            // drop the saved fragment state so fragments are not restored
            outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ?.apply {
                    remove("android:support:fragments")
                }
        }
    }

    /**
     * True when the current graph has a deep link matching the mapped route URI; calling this
     * before `setContainer` throws, since the controller is lateinit.
     */
    override fun canNavigate(destination: Destination): Boolean {
        val route = routeMapper.toRoute(destination)
        val request = NavDeepLinkRequest.Builder.fromUri(Uri.parse(route)).build()
        return navController.graph.hasDeepLink(request)
    }

    override fun close(): Boolean {
        synchronized(this) {
            // Works on a copy, so an entry may unregister during `handle()`; the first entry
            // returning true ends `close` with true.
            resultObservers.toList()
        }.forEach { entry ->
            if (entry.handle()) {
                return true
            }
        }

        val anyParent = with(navController) {
            // Skips the first back stack entry and any graph entries. For a stack holding only the
            // root graph, nothing remains and `close` returns false, leaving the back press to the
            // caller.
            backStack.asSequence().drop(1)
        }.filter {
            it.destination !is NavGraph
        }.firstOrNull()

        if (anyParent == null) {
            return false
        } else {
            return navController.navigateUp()
        }
    }

    /**
     * `withStateAtLeast` suspends until the activity is STARTED, so navigation asked for while
     * stopped waits until it is started again instead of running at once.
     */
    private fun executeNavigationAction(action: () -> Unit) {
        mainImmediateScope.get().launch {
            activity.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                action()
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // move the pending result to the current entry and deliver it
        controller.currentBackStackEntry?.savedStateHandle?.also {
            // Only an entry that recorded a request code gets a result. Without a pending result,
            // a result with code Int.MIN_VALUE and null data is stored, so the requester is still
            // called back, for example when the user simply returns.
            if (it.get<Int>(NavigationState.KEY_REQ_CODE) != null) {
                val result = state.pendingResult ?: NavigationResult(
                    resultCode = Int.MIN_VALUE,
                    data = null
                )
                it[NavigationState.KEY_RESULT] = result
                // Cleared so the same result is not written onto a later entry.
                state.pendingResult = null
                NavigationState.deliverResult(it, state.destinationListeners)
            }
        }

        val isCurrentStartDestination = controller
            .currentDestination
            ?.id == R.id.felis_navigation_start_destination
        // Returns when nothing changed: on the start destination with isNotStartDestination false,
        // false == !true holds, so listeners are not told again.
        if (isNotStartDestination == !isCurrentStartDestination) {
            return
        }

        // The container takes clicks only away from the start destination.
        navContainer.isClickable = !isCurrentStartDestination
        isNotStartDestination = !isCurrentStartDestination

        synchronized(listeners) { listeners.toList() }.forEach {
            it.onClickableChanged(!isCurrentStartDestination)
        }
    }
}
