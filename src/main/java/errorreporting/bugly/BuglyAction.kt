package errorreporting.bugly

import android.content.Context
import app.promo.PromoNewsBindingImpl
import com.tencent.bugly.crashreport.CrashReport
import java.io.BufferedWriter
import java.io.OutputStream
import java.io.OutputStreamWriter
import kotlinx.coroutines.launch

/**
 * Shared callback whose behaviour depends on [kind]: 0 stores a reporting id for Bugly,
 * 1 refreshes the promo news card, any other value writes [payload] to an output stream.
 */
public class BuglyAction(val kind: Int, val payload: Any) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (value as String?)?.apply {
                    // Nothing is written for a null id, since the safe call skips putUserData.
                    CrashReport.putUserData(payload as Context, "reportingId", this)
                }
                return Unit
            }
            1 -> {
                (payload as PromoNewsBindingImpl).apply {
                    updateTalbeVioImage(null)
                    (scope.launch {
                        loadTalbeVioIfEnabledAndNotifyEngine()
                    })
                }
                // This branch returns null, while the other two return Unit.
                return null
            }
            else -> {
                val text = payload as String
                val os = value as OutputStream
                // use closes the writer, which flushes the 8192-char buffer and closes the passed
                // OutputStream as well.
                BufferedWriter(OutputStreamWriter(os, Charsets.UTF_8), 8192).use { writer ->
                    writer.write(text)
                }
                return Unit
            }
        }
    }
}
