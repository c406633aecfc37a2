package compliance.remote

import android.content.Context
import com.a11.compliance.core.data.internal.sharedpreferences.SharedPreferencesDataProvider
import compliance.model.ComplianceUpdate
import com.ixtenix.talkingtomfriendsworld.cc.R

/** One step of a state update; steps run by ascending order. */
interface RemoteDataHandler {
    val order: Int

    /** Returns true when the step changed the compliance state. */
    suspend fun handle(update: ComplianceUpdate): Boolean
}

/**
 * The compliance server's address: the stored override (key O7Compliance_ServerHost) or the
 * resource setting; null when none is set, and the remote steps then have nothing to do.
 */
internal fun serverHost(context: Context, sharedPreferences: SharedPreferencesDataProvider): String? =
    (sharedPreferences.getString("O7Compliance_ServerHost") ?: context.getString(R.string.o7compliance_server_host))
        .takeIf { it.isNotBlank() }

internal val JSON_HEADERS = mapOf("Content-Type" to "application/json", "Accept" to "application/json")
