package obstructions

import adconfig.ObstructionArea
import android.app.Activity
import screen.Orientation

interface ObstructionsProvider {
    /**
     * A null result is treated by callers as an empty list, meaning no obstructions.
     */
    suspend fun retrieve(activity: Activity, orientation: Orientation): List<ObstructionArea>?
}
