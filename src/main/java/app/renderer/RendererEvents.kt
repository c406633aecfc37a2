package app.renderer

/** What the web bundle reports to its renderer: a page shown, a result, closed. */
interface RendererEvents {
    fun onShown(data: String)
    fun onResult(complianceModuleData: String)
    fun onDismissed()
}
