/*
 * Holds navigation state shared with `NavigationImpl`: result listeners, the controller and a
 * result waiting for the next destination change. The request code and the result live in the
 * current back stack entry's `SavedStateHandle` under two keys; `setRequestCode` writes the first,
 * and `deliverResult` reads both and hands them to listeners.
 */
package navigation.impl

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import com.ixtenix.felis.navigation.Navigation
import app.util2.forEachSynchronized

class NavigationState {

    companion object {

        const val KEY_REQ_CODE = "Navigation.reqCode"
        const val KEY_RESULT = "Navigation.result"

        /**
         * Does nothing unless both keys are set. Every listener is called even after one returns
         * true, because `or` does not short-circuit. The keys are removed only if at least one
         * listener accepted, so an unclaimed result stays for a listener registered later through
         * `observeResult`.
         */
        fun deliverResult(
            savedStateHandle: SavedStateHandle,
            listeners: List<Navigation.ResultListener>,
        ) {
            savedStateHandle.get<Int>(KEY_REQ_CODE)?.also { reqCode ->
                savedStateHandle.get<NavigationResult?>(KEY_RESULT)?.also { result ->
                    var isDelivered = false
                    listeners.forEachSynchronized { callback ->
                        isDelivered =
                            isDelivered or
                                    callback.onResult(
                                        requestCode = reqCode,
                                        resultCode = result.resultCode, data = result.data
                                    )
                    }

                    if (isDelivered) {
                        // clear the delivered result so it is not delivered again
                        if (savedStateHandle.get<NavigationResult>(KEY_RESULT) != null) {
                            savedStateHandle.remove<NavigationResult>(KEY_RESULT)
                            savedStateHandle.remove<Int>(KEY_REQ_CODE)
                        }
                    }
                }
            }
        }
    }

    val destinationListeners = mutableListOf<Navigation.ResultListener>()
    var navController: NavController? = null

    // set by NavigationImpl.setResult(), moved to the current back stack entry
    // when the destination changes
    var pendingResult: NavigationResult? = null

    /**
     * Throws IllegalArgumentException if no controller is set yet; with no current back stack
     * entry, nothing is recorded.
     */
    fun setRequestCode(reqCode: Int) {
        requireNotNull(navController)
            .currentBackStackEntry
            ?.savedStateHandle
            ?.also {
                it[KEY_REQ_CODE] = reqCode
                // just to be sure that no previous result
                // is pending for delivery.
                it.remove<NavigationResult>(KEY_RESULT)
            }
    }
}
