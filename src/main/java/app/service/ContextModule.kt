package app.service

import android.content.Context
import placement.AdsPlacement

/**
 * Extends AdsPlacement over Context; ServiceLocator loads its first registered implementation.
 */
interface ContextModule : AdsPlacement<Context> {

    fun getSessionId(): String

    fun reset()

    fun refresh()

}
