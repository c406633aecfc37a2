package app.lornetia

import analytics.Analytics
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import antiaddiction.AntiAddiction
import app.flow.NavigationDependencies
import com.ixtenix.compliance.api.Compliance
import com.ixtenix.compliance.api.callbacks.CollectionListener
import com.ixtenix.felis.authentication.Authentication
import com.ixtenix.felis.authentication.AuthenticationManager
import core.network.NetworkService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import loading.LoadingProgress
import logging.LoggerFactory
import permissions.ExternalPermissionsRequest
import permissions.ExternalPermissionsRequestImpl
import signin.SignInSuccess

/**
 * The start flow of the main activity: privacy consent and permissions (where compliance is
 * needed), sign-in, background start-up with loading progress, and after loading the manual
 * sign-in, anti-addiction checks and heartbeat. Built once per activity by the activity
 * component; [OnStartContinuation] and [OnFinishContinuation] run its steps.
 */
class LorneTia(
    val activity: FragmentActivity,
    val scope: LifecycleCoroutineScope,
    val complianceManager: Compliance,
    val navigationDependencies: NavigationDependencies,
    val progressSource: LorneTiaDependencies,
    val networkService: NetworkService,
    val isChina: Boolean,
    val analytics: Analytics,
    private val preferences: SharedPreferences,
) : CollectionListener {
    /** The scope of the activity the flow runs in. */
    val activityScope: LifecycleCoroutineScope
        get() = scope

    /** Privacy consent, permissions and anti-addiction apply to the China store. */
    val needsCompliance: Boolean
        get() = progressSource.isChinaStore

    val authentication: Authentication by lazy {
        AuthenticationManager.getAuthentication() ?: AuthenticationManager.load(activity)
            ?: error("No Authentication implementation is registered")
    }

    /** Opened once the compliance checks after loading have passed; sign-in tracking waits on it. */
    val signInGate = CompletableDeferred<Unit>()

    /** Start steps waiting on the player (privacy consent); cleared when the player declines. */
    val items = mutableListOf<CompletableDeferred<Unit>>()

    val antiAddiction = AntiAddiction(progressSource.config, preferences) { authentication.getBirthYear(activity) }

    val heartbeat = Heartbeat(this)

    val externalPermissionsRequest: ExternalPermissionsRequest =
        ExternalPermissionsRequestImpl(activity, ProcessLifecycleOwner.get().lifecycle)

    /** Completed by the splash ad's load callback; see [LorneTiaDependencies.splashDeferred]. */
    var splashDeferred
        get() = progressSource.splashDeferred
        set(value) {
            progressSource.splashDeferred = value
        }

    /** Asks for privacy consent through compliance and waits for the player's answer. */
    suspend fun waitPrivacyConsent() {
        val consent = CompletableDeferred<Unit>()
        items.add(consent)
        complianceManager.collectPreferences(activity, this)
        consent.await()
        items.remove(consent)
    }

    /** The compliance screen is done (the renderer reads this flow back from its host when consent is refused). */
    override fun onCollectionCompleted() {
        items.forEach { it.complete(Unit) }
    }

    /** Waits until authentication is initialized; with [retryOnFailure] a failure offers a retry. */
    suspend fun ensureInitializeSuccess(retryOnFailure: Boolean) {
        suspendCancellableCoroutine { continuation ->
            activityScope.launch { EnsureInitializeSuccessContinuation(this@LorneTia, continuation, retryOnFailure)() }
        }
    }

    /** Asks the player to sign in and waits until they did. */
    suspend fun manualSignIn() {
        suspendCancellableCoroutine { continuation ->
            authentication.addSignInListener(InitAuthCallback(this, continuation))
            authentication.signIn(activity)
        }
    }

    /** When [success]'s player signed in last, or 0 for a first sign-in. */
    fun getLastAuthenticationTime(success: SignInSuccess): Long =
        preferences.getLong(KEY_LAST_AUTH + success.playerId, 0L)

    fun updateLastAuthenticationTime(success: SignInSuccess) {
        preferences.edit().putLong(KEY_LAST_AUTH + success.playerId, System.currentTimeMillis()).apply()
    }

    /**
     * After loading: runs the final start steps, with their progress told to [onProgress], and
     * then [onComplete].
     */
    fun showPostLoadingDialog(onProgress: (Float) -> Unit, onComplete: () -> Unit) {
        activityScope.launch {
            OnFinishContinuation(this@LorneTia, onComplete, LoadingProgress.Listener { onProgress(it) })()
        }
    }

    private companion object {
        const val KEY_LAST_AUTH = "lastAuthenticationTime."
    }
}

/** The start flow under the names its steps use. */
typealias LorneTiaImpl = LorneTia

/** Log of the start flow. */
object LorneTiaLog {
    private val logger = LoggerFactory.create("LorneTia")

    fun log(message: String) = logger.info(message)
}

/** The start flow's log under the name its steps use. */
typealias Base64Utils = LorneTiaLog
