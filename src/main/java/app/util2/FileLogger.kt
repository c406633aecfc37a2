/*
 * Appends timestamped lines to compliance.0.log in logDir on a background coroutine. log stamps
 * the current time and queues the pair on an unbounded channel. The coroutine started in init
 * creates the directory, then passes each queued entry in order to writeLog, which reuses one open
 * FileWriter and rotates the files once the current one passes 1 MiB.
 */
package app.util2

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher

class FileLogger(val logDir: File, dispatcher: CoroutineDispatcher) {
    val logChannel = Channel<Pair<Long, String>>(Channel.UNLIMITED)
    var writer: FileWriter? = null
    private val dateFormat by lazy(LazyThreadSafetyMode.NONE) { SimpleDateFormat("dd-MM-yyyy HH:mm:ss:SSS", Locale.US) }

    init {
        GlobalScope.launch(dispatcher) {
            if (!logDir.exists()) logDir.mkdirs()
            logChannel.consumeAsFlow().collect {
                writeLog(it.first, it.second)
            }
        }
    }

    private fun writeLog(time: Long, string: String) {
        val log = File(logDir, "compliance.0.log")
        // Rotate the log files once the current one grows past 1 MiB
        if (log.exists() && log.length() > 1_048_576L) {
            writer?.apply {
                runCatching { close() }
                writer = null
            }
            // Walking down from 4 frees each target name before it is reused: .4 is deleted, then
            // .3 becomes .4 and so on until .0 becomes .1, so at most five files are kept.
            for (index in 4 downTo 0) {
                val logFile = File(logDir, "compliance.$index.log")
                if (logFile.exists()) {
                    if (index == 4) logFile.delete()
                    else logFile.renameTo(File(logDir, "compliance.${index + 1}.log"))
                }
            }
        }
        val currentWriter = writer ?: (try {
            FileWriter(log, true)
        } catch (e: IOException) {
            e.printStackTrace()
            // If the file cannot be opened, this entry is dropped and the next entry tries to open
            // it again.
            return
        }).also { writer = it }
        try {
            val line = "[${dateFormat.format(time)}] $string"
            currentWriter.append(line).append('\n')
            currentWriter.flush()
        } catch (e: IOException) {
            // Clearing the writer makes the next entry reopen the file.
            currentWriter.runCatching { close() }
            writer = null
        }
    }

    fun log(message: String) {
        logChannel.trySend(System.currentTimeMillis() to message)
    }
}
