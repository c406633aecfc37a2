package webview

/**
 * Receives the result code of a screen opened for a web page; ActionHandler passes each result on.
 */
fun interface WebViewHelper {
    fun onResult(resultCode: Int)
}
