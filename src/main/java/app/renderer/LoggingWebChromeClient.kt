/*
 * Writes page console output and JavaScript alert, confirm and prompt calls to the file logger
 * when logging is enabled. Each override then returns the default WebChromeClient result, so
 * logging never changes how the page's dialogs behave.
 */
package app.renderer

import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.util2.Logger

class LoggingWebChromeClient : WebChromeClient() {

    override fun onConsoleMessage(
        msg: ConsoleMessage?
    ): Boolean {
        // A null message still builds a line, because every accessor uses a safe call; each
        // missing field prints as null.
        val message = StringBuilder()
            .append("onConsoleMessage - [src: ")
            .append(msg?.sourceId())
            .append("] [logLevel: ")
            .append(msg?.messageLevel())
            .append("] [ln: ")
            .append(msg?.lineNumber())
            .append("]: ")
            .append(msg?.message())
            .append('}')
            .toString()
        // The flag is read on every call, so switching logging on or off affects the next message.
        if (Logger.enabled) Logger.fileLogger.log(message)
        return super.onConsoleMessage(msg)
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        val msg = "onJsAlert - url = $url - message = $message"
        if (Logger.enabled) Logger.fileLogger.log(msg)
        return super.onJsAlert(view, url, message, result)
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        val msg = "onJsConfirm - url = $url - message = $message"
        if (Logger.enabled) Logger.fileLogger.log(msg)
        return super.onJsConfirm(view, url, message, result)
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        // Only the url and message are logged; the default value and the result pass through
        // untouched.
        val msg = "onJsPrompt - url = $url - message = $message"
        if (Logger.enabled) Logger.fileLogger.log(msg)
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }
}
