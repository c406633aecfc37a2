/*
 * On BOOT_COMPLETED it reschedules config-driven notifications and then restores stored
 * notifications. In a coroutine on the IO dispatcher, it reads the stored count and each JSON
 * entry from the notification repository on the repository's dispatcher, parses each entry into
 * NotificationData and schedules it with NotificationScheduler. goAsync keeps the broadcast
 * pending until that coroutine completes, and broadcasts with other actions are ignored.
 */
package com.ixtenix.felis.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixtenix.felis.core.notifications.NotificationData
import core.CoreComponent
import core.CoreComponentImpl
import app.crashlog.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notificationscheduling.NotificationScheduler
import core.FelisCore
import startup.RebootReceiverLog

class FelisRebootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or null action compares as not equal, so such broadcasts do nothing.
        if (intent?.action.equals(Intent.ACTION_BOOT_COMPLETED, ignoreCase = false)) {
            val repository = CoreComponent.get().notificationRepository()
            val component = CoreComponent.get() as CoreComponentImpl
            val notifier = NotificationScheduler(component.context, component.jsonParserProvider.get())

            CrashReporter.log(RebootReceiverLog.logger.name, "start")

            (FelisCore.component as CoreComponentImpl).configNotificationSchedulerProvider.get().reschedule()

            val dispatcher = (CoreComponent.get() as CoreComponentImpl).ioDispatcherProvider.get()
            // Each broadcast creates a new scope that is never cancelled. SupervisorJob keeps a
            // failure from cancelling anything beyond this launch. goAsync keeps the broadcast,
            // and so the process, alive until the notifications are restored.
            val pendingResult = goAsync()
            CoroutineScope(dispatcher + SupervisorJob()).launch {
                val count = withContext(repository.dispatcher) {
                    repository.loadCount()
                }
                // Indices run from 0 to count minus one, so a count of 3 restores entries 0, 1 and
                // 2, and a count of 0 restores nothing.
                for (index in 0 until count) {
                    val notificationJson = withContext(repository.dispatcher) {
                        repository.loadJson(index)
                    }
                    // A missing entry at an index is skipped, and the loop goes on to the next
                    // one.
                    if (notificationJson != null) {
                        try {
                            val notification = notifier.jsonParser.fromJson(NotificationData::class.java, notificationJson)
                            // A parse that yields null is skipped without scheduling anything.
                            if (notification != null) {
                                notifier.schedule(notification)
                            }
                        } catch (e: Throwable) {
                            // Notifications that cannot be restored are skipped
                        }
                    }
                }
            }.invokeOnCompletion { pendingResult.finish() }

            // This runs as soon as the coroutine is launched, so "end" is logged before the
            // notifications have been restored.
            CrashReporter.log(RebootReceiverLog.logger.name, "end")
        }
    }
}
