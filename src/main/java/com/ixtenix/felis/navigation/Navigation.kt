package com.ixtenix.felis.navigation

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import destinations.NavDestination
import destinations.NavDestinationArgs

public interface Navigation {
    /**
     * The listener is bound to lifecycleOwner; addResultListener takes no owner.
     */
    public fun observeBackPressed(lifecycleOwner: LifecycleOwner, listener: BackPressedListener)

    public fun addResultListener(listener: ResultListener)
    public fun observeResult(lifecycleOwner: LifecycleOwner, listener: ResultListener)
    public fun observeDialogResult(lifecycleOwner: LifecycleOwner, listener: DialogResultListener)

    public fun setContainer(container: ViewGroup)

    public fun navigate(destination: NavDestination, delay: Int? = null)
    /**
     * popOldScreen and popUpTo are both optional; popUpTo must be a destination id when given.
     */
    public fun navigate(@IdRes destination: Int, popOldScreen: Boolean = false, args: Bundle? = null, @IdRes popUpTo: Int? = null)
    public fun navigate(destinations: List<NavDestination>, delay: Int? = null)
    public fun <TArgs> navigateWithArgs(navDestinationArgs: NavDestinationArgs<TArgs>)
    public fun navigate(delay: Int? = null)

    public fun clearBackStack(delay: Int? = null)

    public fun restoreState(state: Bundle?)

    public fun canNavigate(destination: NavDestination): Boolean

    /**
     * Screens in this program call this in onCreate with a fallback value and call it again once a
     * real outcome is known.
     */
    public fun setResult(resultCode: Int, data: Bundle? = null)
    public fun close(): Boolean

    /**
     * CustomDestinationFragment returns true from this for every back press.
     */
    public fun interface BackPressedListener {
        public fun onBackPressed(): Boolean
    }

    public fun interface ResultListener {
        public fun onResult(requestCode: Int, resultCode: Int, data: Bundle?): Boolean
    }

    public fun interface DialogResultListener {
        public fun onDialogResult(result: Boolean)
    }
}
