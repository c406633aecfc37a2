package app.extensions

import androidx.fragment.app.FragmentActivity
import placement.AdsPlacement

/**
 * The optional game-wall extension: a plugin found through ServiceLoader and loaded with the
 * activity (at most one may be present; none is the usual case). It draws the game wall over the
 * game; GameWallBindingImpl forwards the engine's game-wall calls to it and tells the engine the
 * dialog was cancelled when no extension is present.
 */
interface ExtensionsBinding : AdsPlacement<FragmentActivity> {
    /** Prepares the game wall; called once when the binding is built. */
    fun initialize()

    /** Opens the game wall over the game. */
    fun open()

    /** Closes the game wall. */
    fun closeSoftView()

    /** Switches the game wall's sound effects on or off. */
    fun toggleSfxSound()

    /** Starts the game wall's publisher. */
    fun start()

    /** Reloads the mini games the game wall lists. */
    fun updateMinigames()
}
