package contextbridge

import android.content.Context
import placement.AdsPlacement

/**
 * Ads placement typed on an Android Context, with a separate init step.
 */
interface ContextBridge: AdsPlacement<Context> {

    /** Method that will initialize ContextBridge module. */
    fun init()
}
