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

    /** The deep link the app was opened with; null when there is none. */
    fun getDeepLink(): String?

    /** Forgets the deep link once the game has read it. */
    fun clearDeepLink()

}
