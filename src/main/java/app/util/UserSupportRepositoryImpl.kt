/*
 * Builds support destination URLs by appending the common request parameters and a client hash,
 * plus a csm flag on China-store installs. It also keeps a pending-message flag in shared
 * preferences, which is read and written on the injected dispatcher; building URLs does not use
 * that dispatcher.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import coreutil.AppStoreGroup
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.NetworkModule
import signing.SigningRequest as QueryParamType

class UserSupportRepositoryImpl(
    private val provider: NetworkModule,
    private val sharedPreferences: Lazy<SharedPreferences>,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher
) : UserSupportRepository {

    override suspend fun getDestinationUrl(url: String): String {
        val builder = Uri.parse(url).buildUpon()
        val queryParams =
            provider.queryParamsProvider().buildRequestParams(QueryParamType.Default)
        // Parameters are appended after any query already in url, and a key that is already
        // present is added again rather than replaced.
        queryParams.keys.forEach { key ->
            builder.appendQueryParameter(key, queryParams[key].toString())
        }
        builder.appendQueryParameter(
            "bH", provider.clientInfo().hash()
        )

        if (AppStoreGroup.isChinaStore(context)) {
            builder.appendQueryParameter("csm", "true")
        }
        return builder.build().toString()
    }

    suspend fun loadPendingMessageStatus(): Boolean {
        // The lazy SharedPreferences is resolved on dispatcher, and a missing key reads as false.
        return withContext(dispatcher) {
            sharedPreferences.get().getBoolean("shouldShowPendingMessage", false)
        }
    }

    suspend fun storePendingMessageStatus(shouldShowPendingMessage: Boolean) {
        // commit() writes synchronously, so this call finishes only after the value is persisted.
        withContext<Unit>(dispatcher) {
            sharedPreferences.get().edit().putBoolean("shouldShowPendingMessage", shouldShowPendingMessage)
                .commit()
        }
    }

}
