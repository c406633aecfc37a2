package obstructionproviders

import android.app.Activity
import coreconfig.ObstructionArea
import obstructions.ObstructionsProvider
import orientation.Orientation

/**
 * Asks the providers in the order given; the first one that knows the obstructions (a non-null
 * list) answers.
 */
class CompositeObstructionsProvider(private val providers: List<ObstructionsProvider>) : ObstructionsProvider {
    override suspend fun retrieve(activity: Activity, orientation: Orientation): List<ObstructionArea>? {
        for (provider in providers) {
            provider.retrieve(activity, orientation)?.let { return it }
        }
        return null
    }
}
