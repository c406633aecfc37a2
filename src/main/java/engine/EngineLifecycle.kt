package engine

import placement.AdsPlacement

/**
 * An optional plugin found through ServiceLoader that follows the main activity around the engine:
 * created after the activity's setup, destroyed before the activity.
 */
interface EngineLifecycle : AdsPlacement<Unit> {
    fun onActivityCreated()

    fun onDestroy()
}
