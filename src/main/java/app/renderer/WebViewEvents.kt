package app.renderer

/** Network changes the renderer passes on to the web bundle. */
interface WebViewEvents {
    fun onNetworkAvailable2()
    fun onNetworkLost2()
}
