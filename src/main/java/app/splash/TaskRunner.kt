/*
 * Packs several unrelated jobs into one Runnable: the int kind picks the branch, and target is
 * cast to whatever type that branch needs. A target of the wrong type for its kind throws
 * ClassCastException when the task runs. The branches open the main screen from the splash,
 * recreate an activity on any API level, cancel a worker's job, send an analytics event, load
 * stored JSON, run a constraint-tracked delegate worker, refresh a native symbol table and resume
 * media loading. Any kind other than 0 to 6 falls into the media branch.
 */
package app.splash

import analytics.AnalyticsCollector
import android.app.Activity
import android.os.Build
import androidx.activity.i_2
import androidx.core.view.f1_2
import androidx.lifecycle.g_2
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.bugsnag.android.g1_2
import com.bugsnag.android.ndk.NativeBridge
import compat.ActivityRecreator
import compat.RecreateCallback
import compat.UnregisterCallback
import constraints.ConstraintTracker
import constraints.WorkConstraintsTracker
import coreutil.MainThreadPost
import executors.NoOpCallback
import futures.ListenableFuture
import jsonstore.JsonStorage
import jsonstore.StorageRequest
import logging.Logger
import media.MediaPlayerController
import news.NewsGridDataProxy
import org.json.JSONException
import org.json.JSONObject
import workers.WorkerLogger
import workmanager.WorkManagerHolder

/**
 * Runs one of several tasks on [target], chosen by [kind].
 */
class TaskRunner(val kind: Int, val target: Any) : Runnable {
	override fun run() {
		when (kind) {
			0 -> {
				val activity = target as BaseSplashActivity
				// When the main screen may not open yet, only the pending flag is set, so the
				// launch is left for later.
				if (!activity.canOpenMain) {
					activity.openMainPending = true
				} else {
					activity.startActivity(activity.createMainIntent())
					activity.finish()
					// Before API 34 the deprecated call with 0 and 0 turns off the exit
					// transition.
					if (Build.VERSION.SDK_INT < 34) {
						@Suppress("DEPRECATION")
						activity.overridePendingTransition(
							0,
							0,
						)
					}
				}
			}
			1 -> {
				val activity = target as Activity
				if (activity.isFinishing) {
					Unit
				} else if (Build.VERSION.SDK_INT >= 28) {
					activity.recreate()
				} else {
					// API 26 and 27 need the reflected recreateMethod, while older levels only
					// need one of the two thread fields; when these are missing, the code falls
					// back to recreate().
					val useExact = (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27)
					val method = ActivityRecreator.recreateMethod
					if ((!useExact || method != null) &&
						(ActivityRecreator.threadField != null || ActivityRecreator.threadFieldAlt != null)
					) {
						try {
							val token = ActivityRecreator.tokens[activity]
						    // Without a token or thread the try block ends, and the plain
						    // recreate() below runs.
						    val thread = if (token != null) ActivityRecreator.activityThreads[activity] else null
						    if (token != null && thread != null) {
						        val application = activity.getApplication()
						        val callbacks = ActivityRecreator.LifecycleCallback(activity)
						        application.registerActivityLifecycleCallbacks(callbacks)
						        val handler = ActivityRecreator.handler
						        // The recreate callback is posted before the reflective call, and
						        // the unregister callback is posted in finally, so the lifecycle
						        // callbacks are removed even if invoke throws.
						        handler.post(
						            RecreateCallback(callbacks, token),
						        )
						        try {
						            if (useExact) {
						                method!!.invoke(
						                    thread,
						                    token,
						                    null,
						                    null,
						                    0,
						                    false,
						                    null,
						                    null,
						                    false,
						                    false,
						                )
						            } else {
						                activity.recreate()
						            }
						        } finally {
						            handler.post(
						                UnregisterCallback(application, callbacks),
						            )
						        }
						        // Returning skips the fallback recreate(), so the activity is
						        // rebuilt only once.
						        return
						    }
						} catch (unused: Throwable) {
							// Falls back to a plain recreate() below.
						}
					}
					activity.recreate()
				}
			}
			2 -> {
				val worker = target as CoroutineWorker
				// Only a cancelled future cancels the coroutine job.
				if (worker.future.result is ListenableFuture.Cancelled) {
					worker.job.cancel()
				}
			}
			3 -> {
				val collector = target as AnalyticsCollector
				val eventTime = collector.currentEventTime()
				// The event time is read once and used both as the time and inside the payload
				// argument of sendEvent; the listeners are released after sending.
				collector.sendEvent(eventTime, 1028, i_2(eventTime))
				collector.listeners.release()
			}
			4 -> {
				val storage = target as NewsGridDataProxy
				// A missing file and malformed JSON both yield null, and then nothing is posted.
				val json = try {
					val rawData = JsonStorage.read(StorageRequest(2, null))
					if (rawData != null) JSONObject(rawData) else null
				} catch (e: JSONException) {
					// Malformed data is ignored.
					null
				}
				if (json != null) {
					f1_2.A(
						MainThreadPost(5, storage, json),
					)
				}
			}
			5 -> {
				val worker = target as ConstraintTrackingWorker
				// A cancelled worker does nothing; otherwise a missing class name, delegate or
				// work spec marks the future failed.
				if (worker.future.result !is ListenableFuture.Cancelled) {
					val className =
						worker.inputData
							.values["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"]
							.let { raw -> if (raw is String) raw else null }
					Logger.get()
					if (className == null || className.length == 0) {
						WorkerLogger.setFailed(
							worker.future,
						)
					} else {
						val delegate: ListenableWorker? =
							worker.workerFactory.createWorkerWithDefaultFallback(
								worker.applicationContext,
								className,
								worker.workerParameters,
							)
						worker.delegate = delegate
						if (delegate == null) {
							WorkerLogger.setFailed(
								worker.future,
							)
						} else {
							val workManagerImpl = WorkManagerHolder.getInstance(worker.applicationContext)
							val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
							val internalWorkState =
								workSpecDao
									.getWorkSpec(worker.id.toString())
							if (internalWorkState == null) {
								WorkerLogger.setFailed(
									worker.future,
								)
							} else {
								val workConstraintsTracker =
									WorkConstraintsTracker(
										workManagerImpl.trackers,
									)
								val paramsTaskExecutor =
									workManagerImpl.workTaskExecutor.taskCoroutineDispatcher
								val job =
									ConstraintTracker.listen(
										workConstraintsTracker,
										internalWorkState,
										paramsTaskExecutor,
										worker,
									)
								worker.future.addListener(
									g1_2(7, job),
									NoOpCallback(),
								)
								// Work starts only when every constraint is met now; otherwise the
								// future is set to retry.
								if (workConstraintsTracker.areAllConstraintsMet(internalWorkState)) {
									val logInfoMsg = WorkerLogger.TAG
									try {
										val runnableToComplete = worker.delegate!!.startWork()
										runnableToComplete.addListener(
											g_2(6, worker, runnableToComplete),
											worker.backgroundExecutor,
										)
									} catch (t: Throwable) {
										val logDebugMsg = WorkerLogger.TAG
										// Under the lock, a throw while constraints have turned
										// unmet is retried, and any other throw fails the future.
										synchronized(worker.lock) {
											if (worker.areConstraintsUnmet) {
												val logDebugMsg2 = WorkerLogger.TAG
												WorkerLogger.setRetry(
													worker.future,
												)
											} else {
												WorkerLogger.setFailed(
													worker.future,
												)
											}
										}
									}
								} else {
									val logDebugMsg2 = WorkerLogger.TAG
									WorkerLogger.setRetry(
										worker.future,
									)
								}
							}
						}
					}
				}
			}
			6 -> {
				(target as NativeBridge).refreshSymbolTable()
			}
			else -> {
				val controller = target as MediaPlayerController
				if (!controller.released) {
					// The listener must be set whenever the controller is not released, since it
					// is dereferenced with !!.
					controller.listener!!.onContinueLoadingRequested(controller)
				}
			}
		}
	}
}
