package obstructionproviders

import android.app.Activity
import com.ixtenix.felis.core.session.Session
import coreconfig.ObstructionArea
import obstructions.ObstructionsProvider
import orientation.Orientation

/**
 * The obstructions already found in this play session for the same orientation (kept by
 * [SessionSafeAreaProvider]): the display does not change while the app runs, so a later activity
 * of the session, or a retrieval before its window has insets, gets them at once. Null in a new
 * session or before any were found.
 */
class SessionObstructionsProvider(private val session: Session) : ObstructionsProvider {

    override suspend fun retrieve(activity: Activity, orientation: Orientation): List<ObstructionArea>? =
        synchronized(known) { known[orientation]?.takeIf { knownSession == session.getSessionStartTime() } }

    companion object {
        private val known = HashMap<Orientation, List<ObstructionArea>>()
        private var knownSession = -1L

        /** Keeps [areas] as the obstructions of [orientation] for the rest of [session]. */
        fun remember(session: Session, orientation: Orientation, areas: List<ObstructionArea>) {
            synchronized(known) {
                val start = session.getSessionStartTime()
                if (knownSession != start) {
                    known.clear()
                    knownSession = start
                }
                known[orientation] = areas
            }
        }
    }
}
