package app.service

import android.content.Context
import placement.AdsPlacement

/**
 * The optional in-app event plugin: the event the app was opened for, as JSON for the game.
 * ServiceLocator loads at most one registered implementation (app.service.ServiceFactory kind 0
 * is the same lookup).
 */
interface ServiceComponent : AdsPlacement<Context> {
    /** The event's data as a JSON object string; null when there is none. */
    fun getEventData(): String?
}
