package billing.core

import android.content.SharedPreferences
import androidx.lifecycle.asFlow
import billing.PurchaseRepository
import billing.PurchaseUpdate
import billing.purchase.PurchaseHistoryRecord
import com.ixtenix.felis.billing.api.Billing
import com.ixtenix.felis.core.config.Config
import coreutil.addSynchronized
import coreutil.removeSynchronized
import dagger.Lazy
import environment.EnvironmentInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Whether the user is a paying one ("PaidUser.isPaidUser" in the "FelisBillingCore" preferences).
 * The server's config says so (ConfigUpdateContinuation); a verified purchase says so at once and
 * keeps a later config without the flag from taking it back. Once, after the first product load,
 * the store's purchase history is checked to restore the state (restorePaidUser).
 */
class BillingManager(
    private val notifier: PurchaseNotifier2,
    val config: Config,
    private val purchaseRepository: PurchaseRepository,
    private val verifier: Lazy<PurchaseVerifier>,
    private val prefs: Lazy<SharedPreferences>,
    private val environmentInfo: EnvironmentInfo,
    private val scope: CoroutineScope,
    private val dispatcher: Lazy<CoroutineDispatcher>,
) : PaidUserState {

    val mutex = Mutex()

    private val listeners = ArrayList<Billing.PaidUserListener>()

    val billingPreferences: BillingPreferences
        get() = verifier.get().billingPreferences

    val historyRepository
        get() = verifier.get().historyRepository

    /** While set, a config only adds the paid flag and never clears it. */
    var ignoreConfigUpdate: Boolean
        get() = prefs.get().getBoolean(IGNORE_CONFIG_UPDATE_KEY, false)
        set(value) {
            prefs.get().edit().putBoolean(IGNORE_CONFIG_UPDATE_KEY, value).apply()
        }

    init {
        notifier.productsLoadedListeners.addSynchronized(Billing.OnProductsLoadedListener { products ->
            scope.launch { withContext(dispatcher.get()) { restorePaidUser(products) } }
        })
        notifier.completionListeners.addSynchronized(object : Billing.PurchaseListener {
            override fun onPurchaseUpdate(result: PurchaseUpdate) {
                if (result is PurchaseUpdate.Verified && result.purchase.isVerified) {
                    ignoreConfigUpdate = true
                    setPaid(true)
                }
            }
        })
        scope.launch(Dispatchers.Main) {
            config.state.asFlow().collect { withContext(dispatcher.get()) { ConfigUpdateContinuation(this@BillingManager)() } }
        }
    }

    override fun isPaid(): Boolean = prefs.get().getBoolean(IS_PAID_USER_KEY, false)

    fun setPaid(paid: Boolean) {
        val changed = synchronized(this) {
            (isPaid() != paid).also { if (it) prefs.get().edit().putBoolean(IS_PAID_USER_KEY, paid).apply() }
        }
        if (changed) {
            val toNotify = synchronized(listeners) { ArrayList(listeners) }
            notifier.runOnMain { toNotify.forEach { it.onPaidUserChanged(paid) } }
        }
    }

    override fun addListener(listener: Billing.PaidUserListener) = listeners.addSynchronized(listener)

    override fun removeListener(listener: Billing.PaidUserListener) = listeners.removeSynchronized(listener)

    suspend fun verifyPurchases(history: List<PurchaseHistoryRecord>) = verifier.get().verifyPurchases(history)

    private companion object {
        const val IS_PAID_USER_KEY = "PaidUser.isPaidUser"
        const val IGNORE_CONFIG_UPDATE_KEY = "PaidUser.ignoreConfigUpdate"
    }
}
