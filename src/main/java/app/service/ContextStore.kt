/*
 * Context-typed ads placement that reports a locale string and can refresh.
 */
package app.service

import android.content.Context
import placement.AdsPlacement

interface ContextStore : AdsPlacement<Context> {
    fun getLocale(): String
    fun refresh()
}
