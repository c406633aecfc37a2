package app.felis

/** Told whether large-screen (free orientation) handling is on. */
fun interface EnableLargeScreenHandling {
    fun onChanged(enabled: Boolean)
}
