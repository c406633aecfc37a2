/*
 * Callbacks the controller uses to report dismissal, display, result or failure.
 */
package app.renderer

import com.a11.compliance.core.data.internal.persistence.model.PreferenceCollectorData

interface RendererListener {
    fun onDismissed()
    fun onShown(data: String)
    fun onResult(data: PreferenceCollectorData)
    fun onFailure(message: String)
}
