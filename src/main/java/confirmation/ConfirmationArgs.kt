package confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the confirmation dialog destination in res/xml/felis_navigation.xml
 * (deep link felis://confirmation-dialog). A button label equal to [DEFAULT_VALUE] means the
 * button is not shown.
 */
data class ConfirmationArgs(
    val title: String,
    val message: String,
    val btnPositive: String = DEFAULT_VALUE,
    val btnNegative: String = DEFAULT_VALUE,
    val cancelable: Boolean = true
) : NavArgs {

    companion object {
        /** The navigation graph's default label: no button. */
        const val DEFAULT_VALUE = "Destination.DEFAULT_VALUE"

        /** Reads the arguments; title and message are required, the rest take the graph's defaults. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationArgs {
            val title = requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing and does not have an android:defaultValue" }
            val message = requireNotNull(bundle.getString("message")) { "Required argument \"message\" is missing and does not have an android:defaultValue" }
            return ConfirmationArgs(
                title,
                message,
                bundle.getString("btnPositive") ?: DEFAULT_VALUE,
                bundle.getString("btnNegative") ?: DEFAULT_VALUE,
                if (bundle.containsKey("cancelable")) bundle.getBoolean("cancelable") else true
            )
        }
    }
}
