/*
 * Starts a target Intent for result and hands the outcome to the shared
 * UidRequestActivitiesHandler, keyed by request code. onCreate reads the wrapped intent and the
 * code, arms a 2.5 second timeout on the main looper, then launches the target. If the launch
 * fails, the pending deferred is completed exceptionally. onActivityResult removes the pending
 * entry before completing it with the result. Back press, timeout and destruction report
 * cancellations through deliverError.
 */
package com.ixtenix.felis.core.info.uid.provider

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import core.CoreComponent as AppComponent
import core.CoreComponentImpl as AppComponentImpl
import app.uid.UidRequestActivitiesHandler
import java.util.concurrent.CancellationException

/**
 * Facilitates activities for UID retrieval and closes itself when done.
 */
open class UidRequestActivity : Activity() {

    /**
     * -1 marks a missing code and is rejected in onCreate.
     */
    var requestCode: Int = -1

    val handler = Handler(Looper.getMainLooper())

    lateinit var requestActivitiesHandler: UidRequestActivitiesHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestActivitiesHandler = (AppComponent.getInstance() as AppComponentImpl).uidRequestActivitiesHandlerProvider.get()

        // API 33 added the typed getParcelableExtra; older releases use the deprecated untyped
        // form.
        val targetIntent = (
            if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(ARG_INTENT, Parcelable::class.java)
            else @Suppress("DEPRECATION") (intent.getParcelableExtra<Parcelable>(ARG_INTENT))
            ) as Intent?

        checkNotNull(targetIntent) { "ARG_INTENT is missing" }

        requestCode = getIntent().getIntExtra(ARG_REQ_CODE, -1)
        check(requestCode != -1) { "ARG_REQ_CODE is missing" }

        // The timer is posted before launching, so a target that never returns still ends the
        // request after 2500 ms.
        handler.postDelayed(TimeoutRunnable(requestCode), ACTIVITY_TIMEOUT_MS)

        targetIntent.toString()
        try {
            startActivityForResult(targetIntent, requestCode)
        } catch (e: Throwable) {
            val pendingRequests = requestActivitiesHandler.pendingRequests
            val deferred = pendingRequests.get(requestCode)
            if (deferred != null) {
                pendingRequests.remove(requestCode)
                deferred.completeExceptionally(e)
            }
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val pendingRequests = requestActivitiesHandler.pendingRequests
        val deferred = pendingRequests.get(requestCode)
        if (deferred != null) {
            pendingRequests.remove(requestCode)
            deferred.complete(UidRequestActivitiesHandler.ActivityResult(resultCode, data))
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending timeout so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        requestActivitiesHandler.deliverError(requestCode) { CancellationException("Activity destroyed") }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        requestActivitiesHandler.deliverError(requestCode) { CancellationException("Back pressed") }
    }

    inner class TimeoutRunnable(val requestCode: Int) : Runnable {
        override fun run() {
            // Closes the target activity started with this code before finishing itself.
            finishActivity(requestCode)
            finish()
            requestActivitiesHandler.deliverError(requestCode) { CancellationException("Activity timed out") }
        }
    }

    companion object {
        const val ARG_INTENT = "argIntent"
        const val ARG_REQ_CODE = "argReqCode"

        const val ACTIVITY_TIMEOUT_MS = 2500L
    }
}
