package antiaddiction

import android.app.Activity
import android.app.AlertDialog
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.ixtenix.felis.core.config.Config
import com.ixtenix.felis.core.config.domain.AntiAddictionMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.suspendCancellableCoroutine
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.math.abs

/**
 * The anti-addiction system of the China start flow: the player's age (from the [birthYear] the
 * sign-in gives) picks an anti-addiction mode of the remote config; a minor's play time per day is
 * counted and play is blocked once the mode's daily limit is used up.
 */
class AntiAddiction(
    private val config: Config,
    private val preferences: SharedPreferences,
    private val birthYear: () -> Int?,
) {
    enum class Status { ALLOWED, BLOCKED }

    /** The mode that applies to the verified player; null for adults or when the config sets none. */
    var mode: AntiAddictionMode? = null
        private set

    /** What the remote config is told of the player: the age group of the applied mode. */
    class Data(val id: String?, val source: String?)

    /** Null until a mode applies to the verified player. */
    fun getData(): Data? = mode?.let { Data(it.ageGroupType, DATA_SOURCE) }

    /** Picks the anti-addiction mode of the player's age group. */
    suspend fun verifyUser(activity: Activity) {
        val year = birthYear() ?: return
        val age = Calendar.getInstance().get(Calendar.YEAR) - year
        val antiAddiction = config.getAntiAddiction() ?: return
        val group = antiAddiction.ageGroupType.firstOrNull { age >= it.minAge && age <= it.maxAge } ?: return
        mode = antiAddiction.modes.firstOrNull { it.ageGroupType == group.id }
    }

    /** True when the device clock is more than [MAX_CLOCK_SKEW_MS] away from the server's time. */
    suspend fun checkDeviceLocalTime(): Boolean {
        val serverTime = config.getServerTime() ?: return false
        return abs(System.currentTimeMillis() - serverTime) > MAX_CLOCK_SKEW_MS
    }

    /** Starts the play-time count of today; a new day starts from zero. */
    fun handleDeviceLocalTime(activity: Activity) = startDay()

    private fun startDay() {
        val today = today()
        if (preferences.getString(KEY_DAY, null) != today) {
            preferences.edit().putString(KEY_DAY, today).putInt(KEY_MINUTES, 0).apply()
        }
    }

    /** Counts one more minute of play today (told by the heartbeat). */
    fun addPlayedMinute() {
        startDay()
        preferences.edit().putInt(KEY_MINUTES, playedMinutesToday() + 1).apply()
    }

    fun playedMinutesToday(): Int = if (preferences.getString(KEY_DAY, null) == today()) preferences.getInt(KEY_MINUTES, 0) else 0

    /** The player's status now; null when no mode applies. */
    fun statusFlow(): Flow<Status>? {
        val mode = mode ?: return null
        return flowOf(if (playedMinutesToday() >= mode.maxInGameTimeMinutes) Status.BLOCKED else Status.ALLOWED)
    }

    /** Today's play time is used up: the player is told so and the game closes. */
    fun showBlockedDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage("Today's play time is used up.")
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> activity.finishAffinity() }
            .show()
    }

    /** Tells a minor how long they may play today and waits until they confirm. */
    suspend fun showPlayableDialog(activity: Activity) {
        val mode = mode ?: return
        val left = (mode.maxInGameTimeMinutes - playedMinutesToday()).coerceAtLeast(0)
        suspendCancellableCoroutine { continuation ->
            val dialog = AlertDialog.Builder(activity)
                .setMessage("You can play $left more minutes today.")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> if (continuation.isActive) continuation.resume(Unit) }
                .show()
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
    }

    /** True when [price] is above the single-purchase limit of the player's mode. */
    fun isPurchaseRestricted(price: Double): Boolean {
        val mode = mode ?: return false
        return price > mode.maxIapPrice
    }

    /** True when [price] would take this month's spending of the player past the mode's monthly limit. */
    fun isMinorPurchaseRestricted(price: Double): Boolean {
        val mode = mode ?: return false
        return spentThisMonth() + price > mode.maxMonthlyExpenditure
    }

    /** Counts a finished purchase of [price] into this month's spending. */
    fun addExpenditure(price: Double) {
        preferences.edit().putString(KEY_MONTH, month()).putFloat(KEY_SPENT, (spentThisMonth() + price).toFloat()).apply()
    }

    fun spentThisMonth(): Double = if (preferences.getString(KEY_MONTH, null) == month()) preferences.getFloat(KEY_SPENT, 0f).toDouble() else 0.0

    /** Tells the player that the purchase of [productId] is over the single or (when [monthly]) the monthly limit. */
    fun showPurchaseRestriction(activity: FragmentActivity, monthly: Boolean, productId: String) {
        val mode = mode ?: return
        val message = if (monthly) {
            "This purchase would exceed your monthly spending limit of ${mode.maxMonthlyExpenditure}."
        } else {
            "This purchase exceeds your limit of ${mode.maxIapPrice} per purchase."
        }
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun month(): String = SimpleDateFormat("yyyy-MM", Locale.US).format(Date())

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    private companion object {
        const val KEY_DAY = "antiAddiction.day"
        const val KEY_MINUTES = "antiAddiction.minutesPlayed"
        const val KEY_MONTH = "antiAddiction.month"
        const val KEY_SPENT = "antiAddiction.spentThisMonth"
        const val MAX_CLOCK_SKEW_MS = 10 * 60 * 1000L
        const val DATA_SOURCE = "birthYear"
    }
}
