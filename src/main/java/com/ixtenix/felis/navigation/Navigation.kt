package com.ixtenix.felis.navigation

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import navigation.destination.Destination
import navigation.destination.NavDestinationArgs

public interface Navigation {
    /**
     * The listener is bound to lifecycleOwner; addResultListener takes no owner.
     */
    public fun observeBackPressed(lifecycleOwner: LifecycleOwner, listener: BackPressedListener)

    public fun observeResult(lifecycleOwner: LifecycleOwner, listener: ResultListener)
    public fun removeResultListener(listener: ResultListener)
    public fun observeDialogResult(lifecycleOwner: LifecycleOwner, observer: DialogResultListener)

    public fun setContainer(container: ViewGroup)

    public fun navigate(destination: Destination, reqCode: Int? = null)
    public fun navigateToAll(destinations: List<Destination>, reqCode: Int? = null)
    /**
     * isPopInclusive pops the current screen before showing the destination.
     */
    public fun navigateToId(@IdRes destinationId: Int, isPopInclusive: Boolean = false, args: Bundle? = null, reqCode: Int? = null)
    public fun <TArgs : Any> navigateWithArgs(navigator: NavDestinationArgs<TArgs>)
    public fun navigateUpTo(reqCode: Int? = null)

    public fun clearBackStack(reqCode: Int? = null)

    public fun restoreState(outState: Bundle)

    public fun canNavigate(destination: Destination): Boolean

    /**
     * Screens in this program call this in onCreate with a fallback value and call it again once a
     * real outcome is known.
     */
    public fun setResult(resultCode: Int, data: Bundle? = null)
    public fun close(): Boolean

    /** Opens the destination with id [destinationId] and reports its result under [reqCode]. */
    public fun navigateForResult(@IdRes destinationId: Int, isPopInclusive: Boolean, args: Bundle?, reqCode: Int) =
        navigateToId(destinationId, isPopInclusive, args, reqCode)

    public fun navigate(@IdRes destinationId: Int) = navigateToId(destinationId)

    /** Goes back one screen; false when there is nothing to go back to. */
    public fun navigateBack(): Boolean = close()

    public fun popBackStack(): Boolean = close()

    /** Called with the activity's outState, so the saved navigation state follows the settings. */
    public fun saveState(outState: Bundle) = restoreState(outState)

    /**
     * CustomDestinationFragment returns true from this for every back press.
     */
    public fun interface BackPressedListener {
        public fun onBackPressed(): Boolean
    }

    public fun interface ResultListener {
        public fun onResult(requestCode: Int, resultCode: Int, data: Bundle?): Boolean
    }

    public fun interface OnResultListener : ResultListener

    /**
     * Told when the navigation container starts or stops taking clicks, that is when a screen is
     * shown over the game or the last one is closed.
     */
    public fun interface DialogResultListener {
        public fun onClickableChanged(clickable: Boolean)
    }
}
