/*
 * Builds one-time WorkManager requests for worker type T that run only while the network is
 * connected, carry the given input and optional tag, and can start after a delay. Each request is
 * enqueued under a unique name, so existingWorkPolicy decides what happens to pending work of that
 * name. The caller gets back the new request's id.
 */
package com.ixtenix.felis.billing.core.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class UniqueWorkEnqueuer {

    companion object {
        // Serializes enqueueing of unique network work requests
        @JvmField
        val lock = Any()

        /**
         * Reified T is what lets OneTimeWorkRequestBuilder name the worker class, and delay is in
         * milliseconds, where 0 starts the request without waiting.
         */
        inline fun <reified T : ListenableWorker> enqueueUniqueNetworkRequest(
            context: Context,
            uniqueWorkName: String,
            tag: String?,
            existingWorkPolicy: ExistingWorkPolicy,
            input: Data,
            delay: Long = 0L
        ): UUID {
            // Building and enqueueing both happen under the shared lock, so concurrent callers
            // enqueue one request at a time.
            synchronized(lock) {
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val builder = OneTimeWorkRequestBuilder<T>()
                    .setConstraints(constraints)
                    .setInputData(input)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                if (tag != null) {
                    builder.addTag(tag)
                }
                val request = builder.build()
                WorkManager.getInstance(context).enqueueUniqueWork(uniqueWorkName, existingWorkPolicy, request)
                return request.id
            }
        }
    }
}
