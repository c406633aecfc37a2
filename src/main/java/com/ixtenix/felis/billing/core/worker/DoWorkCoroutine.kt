/*
 * Runs a billing background worker's job as a coroutine by reading a serialized purchase from the
 * worker's input data, parsing it with the component's JSON parser, passing it to processPurchase
 * and turning the outcome into a WorkManager result. Missing or unparsable input and
 * WorkFailedException are recorded and end in Failure, and cancellation also ends in Failure. Any
 * other exception leads to Retry unless ThrowableUtils marks it non-retryable.
 */
package com.ixtenix.felis.billing.core.worker

import androidx.work.ListenableWorker
import ads.host.BillingComponent
import ads.host.BillingComponent as BillingComponentImpl
import com.ixtenix.felis.billing.core.database.Purchase
import app.crashlog.CrashReporter
import kotlinx.coroutines.CancellationException
import json.JsonParser
import util.ThrowableUtils

suspend fun BackgroundWorker.doWorkCoroutine(component: BillingComponent): ListenableWorker.Result {
    // The value must be a String, so an absent key or a value of another type both count as a
    // missing argument.
    val purchaseArg = inputData.keyValueMap["purchase"] as? String ?: run {
        CrashReporter.recordException(IllegalArgumentException("Missing argument for ${workerName()}: ARG_PURCHASE"))
        return ListenableWorker.Result.Failure()
    }
    val purchase = try {
        (component as BillingComponentImpl).coreComponent.getJsonParser().fromJson(Purchase::class.java, purchaseArg)
            ?: throw IllegalStateException("Empty purchase json for ${workerName()}: '$purchaseArg'")
    } catch (exception: IllegalStateException) {
        CrashReporter.recordException(exception)
        return ListenableWorker.Result.Failure()
    } catch (exception: JsonParser.InvalidJsonException) {
        CrashReporter.recordException(Exception("Invalid json for ${workerName()}: '$purchaseArg'", exception))
        return ListenableWorker.Result.Failure()
    }
    val result = try {
        // A non-null result from processPurchase becomes the Success output data, and null gives
        // Success with empty output.
        processPurchase(component, purchase)?.let { ListenableWorker.Result.Success(it) } ?: ListenableWorker.Result.Success()
    } catch (exception: BackgroundWorker.WorkFailedException) {
        CrashReporter.recordException(exception)
        ListenableWorker.Result.Failure()
    } catch (exception: CancellationException) {
        ListenableWorker.Result.Failure()
    } catch (exception: Exception) {
        if (ThrowableUtils.isNonRetryable(exception)) {
            ListenableWorker.Result.Failure()
        } else {
            ListenableWorker.Result.Retry()
        }
    } finally {
        // Runs on every outcome, including Failure and Retry, so each finished run logs its worker
        // class.
        CrashReporter.log("BillingBackgroundWorker", "end: ${javaClass.simpleName}")
    }
    return result
}
