/*
 * Clears the user's data on the server, but only after the user confirms in a dialog.
 * clearUserData shows the dialog from coroutineScope. A positive answer launches load on the
 * dispatcher scope, which calls the API with common query params built for SigningRequest.Default
 * and the user id. Success, or any failure including a thrown exception, is then passed back on
 * coroutineScope to one of two callbacks built from this instance. The dialog's result listener is
 * registered before the dialog is opened.
 */
package com.ixtenix.felis.userstate

import android.os.Bundle
import com.ixtenix.felis.navigation.findNavigation
import androidx.fragment.app.FragmentActivity
import com.ixtenix.felis.core.networking.CommonQueryParamsProvider
import com.ixtenix.felis.navigation.Navigation
import com.ixtenix.talkingtomfriendsworld.cc.R
import dagger.Lazy
import destination.NavDestination
import environment.EnvironmentInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import userstateapi.UserStateApi
import app.ads.DeferredAction
import app.ads.TaskAction
import signing.SigningRequest

internal class UserStateImpl @Inject constructor(
    val activity: FragmentActivity,
    private val api: Lazy<UserStateApi>,
    private val queryParamsProvider: CommonQueryParamsProvider,
    private val environmentInfo: EnvironmentInfo,
    private val dispatcherScope: CoroutineScope,
    private val coroutineScope: CoroutineScope,
) : UserState {

    /**
     * Returns at once because the dialog is shown from a coroutine; nothing is cleared unless the
     * user confirms.
     */
    override fun clearUserData() {
        coroutineScope.launch {
                showConfirmDialog(
                    activity,
                    CLEAR_DATA_FIRST_REQUEST_CODE,
                    R.string.fls_user_state_clean_data_first_title,
                    R.string.fls_user_state_clean_data_first_content,
                    { scope.launch { load(TaskAction(6, this@UserStateImpl), DeferredAction(11, this@UserStateImpl)) } }
                )
            }
    }

    /** The scope the server call of a clear runs in. */
    val scope: CoroutineScope get() = dispatcherScope

    /**
     * Asks the server to delete the user's data, then on the UI scope runs [onCleared] when it
     * answered with success, or [onFailed] when it did not or could not be reached.
     */
    suspend fun load(onCleared: () -> Any?, onFailed: () -> Any?) {
        val cleared = try {
            // Only the response's isSuccessful flag decides the outcome; the body is not read.
            api.get().clearUserData(queryParamsProvider.buildQueryParams(SigningRequest.Default, environmentInfo.getUserId())).isSuccessful
        } catch (e: Exception) {
            // Any exception is logged and handled like an unsuccessful response, so onFailed runs.
            marker.warn("clearUserData failed", e)
            false
        }
        // The callbacks run on coroutineScope, not on the dispatcher scope the request ran on.
        coroutineScope.launch { if (cleared) onCleared() else onFailed() }
    }

    private companion object {
        private const val CLEAR_DATA_FIRST_REQUEST_CODE: Int = 155

        private fun showConfirmDialog(
            activity: FragmentActivity,
            dialogRequestCode: Int,
            title: Int,
            message: Int,
            onOpenDeleteDataDialog: () -> Unit
        ) {
            val onResult = object : Navigation.OnResultListener {
                override fun onResult(requestCode: Int, resultCode: Int, data: Bundle?): Boolean {
                    // Only resultCode 1 for this request code counts. Any other result is left to
                    // other listeners, and this listener stays registered.
                    if (requestCode == dialogRequestCode && resultCode == 1) {
                        // The listener removes itself before the callback runs, so it is not
                        // called again for a later result.
                        activity.findNavigation().removeResultListener(this)
                        onOpenDeleteDataDialog()
                        return true
                    }
                    return false
                }
            }

            // Registered before navigate, so the listener is in place when the dialog reports its
            // result.
            activity.findNavigation().observeResult(activity, onResult)

            val navigation = activity.findNavigation()
            val dialogTitle = activity.getString(title)
            val dialogContent = activity.getString(message)
            val sourceMessagePositive = activity.getString(R.string.fls_user_state_clean_data_button)
            val sourceMessageNegative = activity.getString(R.string.fls_common_cancel)
            // The request code ties the dialog's result back to the listener registered above.
            navigation.navigate(
                NavDestination.ConfirmDialog(dialogTitle, dialogContent, sourceMessageNegative, sourceMessagePositive),
                dialogRequestCode
            )
        }
    }
}
