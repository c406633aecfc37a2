package com.ixtenix.felis.billing.core.repository

import android.content.SharedPreferences
import billing.PurchaseMatcher
import billing.core.BillingResultListener
import billing.core.ConnectionGateway
import billing.flow.PurchaseCallback
import billing.purchase.PurchaseHistoryRecord
import com.ixtenix.felis.billing.core.database.Purchase
import com.ixtenix.felis.billing.core.domain.InAppProductDetails
import com.squareup.moshi.Types
import dagger.Lazy
import json.JsonParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The purchase history: the store's records of past purchases, and the app's own list of
 * purchases it verified or could not verify (kept as JSON in the "FelisBillingCoreCloud"
 * preferences).
 */
class HistoryRepository(
    private val jsonParser: JsonParser,
    private val gateway: ConnectionGateway,
    private val prefs: Lazy<SharedPreferences>,
    private val dispatcher: CoroutineDispatcher,
) {
    /** Asks the store for its purchase history; set by BillingCore. */
    lateinit var recordsLoader: (BillingResultListener<List<PurchaseHistoryRecord>>) -> Unit

    /** One purchase with its product, as kept in the app's own history. */
    data class PrefsEntry(
        @JvmField val productDetails: InAppProductDetails,
        @JvmField val purchase: Purchase,
    )

    private val entriesType = Types.newParameterizedType(List::class.java, PrefsEntry::class.java)

    /** The store's purchase history. */
    suspend fun loadHistory(): List<PurchaseHistoryRecord> = gateway.execute {
        suspendCancellableCoroutine { continuation -> recordsLoader(PurchaseCallback(continuation)) }
    }

    suspend fun insertVerified(details: InAppProductDetails, purchase: Purchase) = insert(VERIFIED_KEY, details, purchase)

    suspend fun insertUnverified(details: InAppProductDetails, purchase: Purchase) = insert(UNVERIFIED_KEY, details, purchase)

    /** Adds the purchase to the list under [key], in place of an entry for the same purchase. */
    private suspend fun insert(key: String, details: InAppProductDetails, purchase: Purchase) = withContext(dispatcher) {
        synchronized(this@HistoryRepository) {
            val entries = read(key).filterNot { PurchaseMatcher(details, purchase).invoke(it) as Boolean } + PrefsEntry(details, purchase)
            prefs.get().edit().putString(key, jsonParser.toJsonWithType(entriesType, entries)).apply()
        }
    }

    private fun read(key: String): List<PrefsEntry> =
        prefs.get().getString(key, null)?.let { jsonParser.fromJson<List<PrefsEntry>>(entriesType, it) } ?: emptyList()

    private companion object {
        const val VERIFIED_KEY = "HistoryRepository.verified"
        const val UNVERIFIED_KEY = "HistoryRepository.unverified"
    }
}
