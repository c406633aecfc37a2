/*
 * Suspending source of obstruction areas for an activity and orientation; null means none.
 */
package obstructions

import coreconfig.ObstructionArea
import android.app.Activity
import orientation.Orientation

interface ObstructionsProvider {
    suspend fun retrieve(activity: Activity, orientation: Orientation): List<ObstructionArea>?
}
