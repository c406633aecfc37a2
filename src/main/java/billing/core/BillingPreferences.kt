/*
 * Contract for key-value billing storage plus suspending purchase save and load.
 */
package billing.core

interface BillingPreferences {
    fun getValue(key: String): String?
    fun putValue(key: String, value: String?)
    fun remove(key: String)
    suspend fun savePurchase(): Boolean
    suspend fun loadPurchases()
}
