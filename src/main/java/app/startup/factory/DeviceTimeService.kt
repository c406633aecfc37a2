package app.startup.factory

import analytics.Analytics
import analytics.AnalyticsEvent
import android.content.Context
import android.os.SystemClock
import android.provider.Settings
import androidx.lifecycle.Observer
import com.ixtenix.felis.core.config.Config
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import model.ConfigState

/**
 * Tracks how far the device clock is off: the local offset between wall clock and boot clock
 * ([deltaTimeLocal]) and, with each fresh config, the offset to the server's time. A reboot
 * (a new boot count) resets what was stored. Created once at process start.
 */
class DeviceTimeService(
    val repository: DeviceTimeRepository,
    val analytics: Analytics,
    val config: Config,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val context: Context,
) : Observer<ConfigState> {

    val mutex = Mutex()

    /** Wall-clock time of the device's boot, as the local clock sees it now. */
    val deltaTimeLocal: Long
        get() = System.currentTimeMillis() - SystemClock.elapsedRealtime()

    init {
        scope.launch(dispatcher) { setCurrentTimeDiffCoroutine() }
        config.state.observeForever(this)
    }

    override fun onChanged(value: ConfigState) {
        if (value == ConfigState.Fresh) {
            scope.launch(dispatcher) { setCurrentTimeDiffCoroutine() }
        }
    }

    /** After a reboot the stored offsets no longer hold: they are reset for the new boot. */
    suspend fun checkSystemReboot() {
        val bootCount = Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, 0)
        if (bootCount != repository.loadSystemBootCount()) {
            repository.resetDeltaTime(bootCount, deltaTimeLocal)
            analytics.track(AnalyticsEvent(groupId = "device-time", eventId = "reboot", value = bootCount.toLong()))
        } else {
            repository.storeDeltaTimeLocal(deltaTimeLocal)
        }
    }
}

/** The service under the name its time-sync step uses. */
typealias DeviceTimeImpl = DeviceTimeService
