/*
 * Context-typed ads placement that also offers an on-demand refresh.
 */
package app.service

import android.content.Context
import placement.AdsPlacement

interface ContextCleaner : AdsPlacement<Context> {
    fun refresh()
}
